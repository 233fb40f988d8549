/*
 * Tag record for the category page with setters for id, name, selection and weight, so callers can
 * change a tag in place.
 */
package com.dalsalor.yiyuan.bean.category;

/**
 * 分类页的一个标签：select 为 1 时选中，weight 为排序权重。
 */
public class GameTagBean {

    public int tagId;
    public String tagName;
    public int select;
    public int weight;

    /**
     * Returns the int as stored despite the boolean-style name; callers compare it with 1.
     */
    public int isSelect() {
        return select;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
