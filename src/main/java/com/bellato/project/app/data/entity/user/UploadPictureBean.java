/*
 * Upload response model whose respData returns a result message and the url of the stored picture.
 * The sample shows a full address, which fits the imgUrl string that ImageLoaderUtil.loadImage
 * takes.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class UploadPictureBean extends BaseBean implements Serializable {
    /**
     * respData : {"url":"http://localhost:8080/superfinger-pc/file/8e5c3abb-174f-4986-9493-5b99563f5b0a_17.jpg","respMsg":"10013"}
     */
    public RespData respData;

    public static class RespData implements Serializable{
        /**
         * url : http://localhost:8080/superfinger-pc/file/8e5c3abb-174f-4986-9493-5b99563f5b0a_17.jpg
         * respMsg : 10013
         */
        public String respMsg;
        public String url;
    }
}
