/*
 * Pairs a key and a value, both fixed at construction, with a selection flag that starts false.
 */
package com.norletra.app.bean;

public class ItemDataBean {
    private String key;
    private String value;
    /**
     * Only this flag changes after construction; nothing reassigns key or value.
     */
    private boolean select;

    public ItemDataBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
