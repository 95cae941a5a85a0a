/*
 * Holds the text, image ids, background colour and image flags for one entry of the nearby-search
 * category grid. The three constructors fill only the content text, or the text plus a body image
 * id and its flag. Every other field is left to the setters.
 */
package com.norrifen.ui.bean.search;

/**
 * 周边搜索大类别的bean
 */

public class SearchMoreCategoryContentBean {

    /**
     * The id and colour fields stay 0 unless a constructor or setter gives them a value.
     */
    int imgID = 0;

    int headerImgID = 0;

    int bgColor = 0;

    String title;

    String content;

    /**
     * These flags are stored apart from imgID and headerImgID, so a caller who sets an id must set
     * the matching flag too.
     */
    boolean isImg;

    boolean isHeaderImg;

    public int getBgColor() {
        return bgColor;
    }

    public String getContent() {
        return content;
    }

    public int getHeaderImgID() {
        return headerImgID;
    }

    public int getImgID() {
        return imgID;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHeaderImg() {
        return isHeaderImg;
    }

    public boolean isImg() {
        return isImg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeaderImg(boolean headerImg) {
        isHeaderImg = headerImg;
    }

    public void setHeaderImgID(int headerImgID) {
        this.headerImgID = headerImgID;
    }

    public void setImg(boolean img) {
        isImg = img;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves the title null, both ids 0 and both flags false.
     */
    public SearchMoreCategoryContentBean(String content){
        this.content = content;
    }

    /**
     * Sets only the body image; the header image id and its flag keep their defaults.
     */
    public SearchMoreCategoryContentBean(String content, int imgID, boolean isImg){
        this.content = content;
        this.imgID = imgID;
        this.isImg = isImg;
    }

    public SearchMoreCategoryContentBean(){

    }
}
