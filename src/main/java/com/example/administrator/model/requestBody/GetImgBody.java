package com.example.administrator.model.requestBody;

/**
 * An image to upload, as a data URL ("data:image/png;base64,...").
 */
public class GetImgBody {

    private String img;

    public GetImgBody() {
    }

    public GetImgBody(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
