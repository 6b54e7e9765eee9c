/*
 * Response listing the course modules: respData holds the module list, a module number and a
 * message, beside the inherited respCode and sign.
 */
package com.bellato.project.app.data.entity.checkpoint;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ListModulesBean extends BaseBean implements Serializable {



    /**
     * respData
     */

    public RespData respData;

    public static class RespData implements Serializable {
        /**
         * listModule
         * moduleNo
         * respMsg
         */

        public List<ListModule> listModule;
        /**
         * moduleNo is kept apart from the list and not checked against any m_no in it.
         */
        public int moduleNo;
        public String respMsg;

        /**
         * Fields follow the sample in the doc comment, plus m_picture, which the sample leaves
         * out; isUnlock defaults to false when missing.
         */
        public static class ListModule implements Serializable {
            /**
             * "m_name": "no.1",    //模块名称
             * "m_id": 1,
             * "m_no": 1,                    //模块编号
             * "m_level": "入门",
             * "isUnlock": false
             */

            public String m_name;
            public int    m_id;
            public int    m_no;
            public String m_picture;
            public String m_level;
            public boolean isUnlock;
        }
    }
}
