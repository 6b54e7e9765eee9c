/*
 * Response carrying the questions of a module as a tree: respData.fingerDataModule gives the
 * module number, and listFingerDataQuestion holds each question with its own option list. The
 * question and option fields have the same names and types as the qu_* and op_* fields of
 * DB_FingerDataQuestion and DB_ListFingerDataOption. The stored entities add local fields (id,
 * main_id, isChooseed, isTrue, playPosition) that this response does not have.
 */
package com.bellato.project.app.data.entity.checkpoint;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ListQuestionsBean extends BaseBean implements Serializable {

    /**
     * fingerDataModule
     * listFingerDataQuestion
     */

    public RespData respData;

    public static class RespData implements Serializable {
        /**
         * fingerDataModule
         * listFingerDataQuestion
         */

        public FingerDataModuleBean fingerDataModule;
        /**
         * May be null or empty when absent; each element brings its options nested inside, not as
         * a separate list.
         */
        public List<ListFingerDataQuestion> listFingerDataQuestion;

        public String respMsg;

        /**
         * Holds only the module number; a missing value reads as 0.
         */
        public static class FingerDataModuleBean implements Serializable {
            /**
             * m_no
             */
            public int    m_no;
        }

        /**
         * qu_id is a nullable Long, matching DB_FingerDataQuestion.qu_id, the key that entity uses
         * to load its options.
         */
        public static class ListFingerDataQuestion implements Serializable {
            /**
             * qu_id
             * qu_moduleId
             * qu_chapterId
             * qu_no
             * qu_createUser
             * qu_createTime
             * qu_updateUser
             * qu_updateTime
             * listFingerDataOption
             */

            public Long qu_id;
            public int    qu_moduleId;
            public int    qu_chapterId;
            public int    qu_no;
            public String qu_createUser;
            public long qu_createTime;
            public String qu_updateUser;
            public long qu_updateTime;

            /**
             * Nested per question; each option also repeats its module, chapter and question
             * numbers in its own fields.
             */
            public List<ListFingerDataOptionBean> listFingerDataOption;

            /**
             * Each field has the same name and type as in DB_ListFingerDataOption, which adds
             * main_id, id, isChooseed and isTrue on top.
             */
            public static class ListFingerDataOptionBean implements Serializable {

                /**
                 * op_id
                 * op_moduleId
                 * op_chapterId
                 * op_questionId
                 * op_pictureUrl
                 * op_enVoiceUrl
                 * op_zhVoiceUrl
                 * op_enSubtitle
                 * op_zhSubtitle
                 */

                public Long op_id;
                public int    op_moduleId;
                public int    op_chapterId;
                /**
                 * op_questionId is an int, while qu_id on the enclosing question is a Long.
                 */
                public int    op_questionId;
                public String op_pictureUrl;
                public String op_enVoiceUrl;
                public String op_zhVoiceUrl;
                public String op_enSubtitle;
                public String op_zhSubtitle;

            }
        }
    }
}
