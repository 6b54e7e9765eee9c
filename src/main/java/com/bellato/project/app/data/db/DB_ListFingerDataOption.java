/*
 * Holds one answer option as a plain data object. It has no DAO session, so it has no relation
 * loading and no delete, refresh or update methods of its own. Its op_* fields have the same names
 * and types as ListQuestionsBean.RespData.ListFingerDataQuestion.ListFingerDataOptionBean, while
 * main_id, id, isChooseed and isTrue exist only here. DB_FingerDataQuestion returns lists of these
 * from its option relation getter, which looks them up by the question's qu_id.
 */
package com.bellato.project.app.data.db;

public class DB_ListFingerDataOption {
    /**
     * main_id and id are both nullable Longs; this class neither links nor fills them, so both
     * stay null after the no-argument constructor until set.
     */
    private Long main_id;
    private Long id;
    /**
     * op_id is a nullable Long like the response bean's op_id, while the module, chapter and
     * question numbers below are plain ints that default to 0.
     */
    private Long op_id;
    private int op_moduleId;
    private int op_chapterId;
    private int op_questionId;
    /**
     * The URL and subtitle strings are stored as given, null or empty included, with no checks
     * here.
     */
    private String op_pictureUrl;
    private String op_enVoiceUrl;
    private String op_zhVoiceUrl;
    private String op_enSubtitle;
    private String op_zhSubtitle;
    /**
     * Per-option state with the same names and types as the fields on DB_FingerDataQuestion;
     * nothing in this class ties the two together, and they start at 0 and false.
     */
    private int isChooseed;
    private boolean isTrue;


    /**
     * Sets every field in one call; the argument order follows the field order, with main_id first
     * and id second.
     */
    public DB_ListFingerDataOption(Long main_id, Long id, Long op_id,
            int op_moduleId, int op_chapterId, int op_questionId,
            String op_pictureUrl, String op_enVoiceUrl, String op_zhVoiceUrl,
            String op_enSubtitle, String op_zhSubtitle, int isChooseed,
            boolean isTrue) {
        this.main_id = main_id;
        this.id = id;
        this.op_id = op_id;
        this.op_moduleId = op_moduleId;
        this.op_chapterId = op_chapterId;
        this.op_questionId = op_questionId;
        this.op_pictureUrl = op_pictureUrl;
        this.op_enVoiceUrl = op_enVoiceUrl;
        this.op_zhVoiceUrl = op_zhVoiceUrl;
        this.op_enSubtitle = op_enSubtitle;
        this.op_zhSubtitle = op_zhSubtitle;
        this.isChooseed = isChooseed;
        this.isTrue = isTrue;
    }
    public DB_ListFingerDataOption() {
    }
    public Long getMain_id() {
        return this.main_id;
    }
    public void setMain_id(Long main_id) {
        this.main_id = main_id;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getOp_id() {
        return this.op_id;
    }
    public void setOp_id(Long op_id) {
        this.op_id = op_id;
    }
    public int getOp_moduleId() {
        return this.op_moduleId;
    }
    public void setOp_moduleId(int op_moduleId) {
        this.op_moduleId = op_moduleId;
    }
    public int getOp_chapterId() {
        return this.op_chapterId;
    }
    public void setOp_chapterId(int op_chapterId) {
        this.op_chapterId = op_chapterId;
    }
    public int getOp_questionId() {
        return this.op_questionId;
    }
    public void setOp_questionId(int op_questionId) {
        this.op_questionId = op_questionId;
    }
    public String getOp_pictureUrl() {
        return this.op_pictureUrl;
    }
    public void setOp_pictureUrl(String op_pictureUrl) {
        this.op_pictureUrl = op_pictureUrl;
    }
    public String getOp_enVoiceUrl() {
        return this.op_enVoiceUrl;
    }
    public void setOp_enVoiceUrl(String op_enVoiceUrl) {
        this.op_enVoiceUrl = op_enVoiceUrl;
    }
    public String getOp_zhVoiceUrl() {
        return this.op_zhVoiceUrl;
    }
    public void setOp_zhVoiceUrl(String op_zhVoiceUrl) {
        this.op_zhVoiceUrl = op_zhVoiceUrl;
    }
    public String getOp_enSubtitle() {
        return this.op_enSubtitle;
    }
    public void setOp_enSubtitle(String op_enSubtitle) {
        this.op_enSubtitle = op_enSubtitle;
    }
    public String getOp_zhSubtitle() {
        return this.op_zhSubtitle;
    }
    public void setOp_zhSubtitle(String op_zhSubtitle) {
        this.op_zhSubtitle = op_zhSubtitle;
    }
    public int getIsChooseed() {
        return this.isChooseed;
    }
    public void setIsChooseed(int isChooseed) {
        this.isChooseed = isChooseed;
    }
    public boolean getIsTrue() {
        return this.isTrue;
    }
    public void setIsTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }

    
}
