/*
 * Pairs an int picture id with the query type string for one grid icon; both are set after plain
 * construction.
 */
package com.vallero.jjzx.bean;

/**
 * One icon of the score and admission query grids: its picture and the query type it stands for.
 */
public class ConsultScore {
    /**
     * Stays 0 until setConsultPic is called.
     */
    private int consultPic;
    private String consultType;

    public int getConsultPic() {
        return consultPic;
    }

    public void setConsultPic(int consultPic) {
        this.consultPic = consultPic;
    }

    public String getConsultType() {
        return consultType;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }
}
