/*
 * Response listing the chapters of a module: respData holds a count, the chapter list, an image
 * string, a chapter number and a page. The nested chapter type is also used by EndExamBean for its
 * next chapter, so a field added here shows up there as well.
 */
package com.bellato.project.app.data.entity.checkpoint;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ListChaptersBean extends BaseBean implements Serializable {

    /**
     * respData
     */

    public RespData respData;

    public static class RespData implements Serializable {
        /**
         * chapterCount
         * listFingerDataChapter
         * jigsawImage
         * chapterNo
         * page
         * respMsg
         */

        public int chapterCount;//章节数量
        public List<ListFingerDataChapterBeam> listFingerDataChapter;
        public String jigsawImage;
        public int chapterNo;
        public int page;
        public String respMsg;

        /**
         * Apart from custom_is_chapter, the fields match the names in the doc comment below; the
         * booleans default to false and the numbers to 0 when a field is missing.
         */
        public static class ListFingerDataChapterBeam implements Serializable {
            /**
             * ch_id
             * ch_no
             * ch_moduleId
             * m_no
             * ch_isDemo
             * ch_isChina
             * ch_limitMins
             * ch_isAuto
             * ch_isShowSubtitle
             */
            public int    ch_id;
            public int    ch_no;
            public int    ch_moduleId;
            public int    m_no;
            public boolean ch_isDemo;
            public boolean ch_isChina;
            /**
             * ch_limitMins is a long.
             */
            public long   ch_limitMins;
            public boolean ch_isAuto;
            public boolean ch_isShowSubtitle;
            /** 显示自己定义的标题（即 小节点的 no）*/
            public boolean custom_is_chapter = false;
        }
    }
}
