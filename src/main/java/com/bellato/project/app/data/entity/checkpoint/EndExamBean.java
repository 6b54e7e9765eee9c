/*
 * Result of finishing an exam: respData gives points, score, right and wrong counts, a pass flag
 * and the next chapter to open.
 */
package com.bellato.project.app.data.entity.checkpoint;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class EndExamBean extends BaseBean implements Serializable {

    /**
     * respData
     */

    public RespData respData;

    public static class RespData implements Serializable {
        /**
         * integral
         * score
         * right_num
         * wrong_num
         * respMsg
         */

        public int integral;
        public int score;
        public int right_num;
        public int wrong_num;
        public boolean passFlag;	//是否已通关 true 是
        /**
         * Reuses the chapter type from ListChaptersBean, so it carries the same fields, including
         * custom_is_chapter, which starts false.
         */
        public ListChaptersBean.RespData.ListFingerDataChapterBeam nextChapter;


        public String respMsg;
    }

}
