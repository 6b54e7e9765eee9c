package com.bellato.project.app.data.db;

/**
 * Entity of the "TEST_DB_BEAN" table that DaoSession registers; it holds only its row id.
 */
public class TestDbBean {
    private Long id;

    public TestDbBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
