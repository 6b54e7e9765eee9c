/*
 * Response model whose respData stays an untyped Object; its sample holds only a respMsg.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class GetOldMobileRandomBean extends BaseBean  implements Serializable{
    /**
     * respData : {"respMsg":"10021"}
     */
    public Object respData;
}
