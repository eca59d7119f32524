/*
 * Stand-in for the mix ad and channel SDK, which no registry serves: what the game reports about
 * itself.
 */
package com.dravavik.mixsdk.bean;

public class GameUtilsParams {

    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
