/*
 * Holds one admission record from the API, with every field kept as a String, and can be passed
 * between Android components as a Parcelable. writeToParcel writes all fourteen fields in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order. That
 * shared order starts with name, unlike the field declarations, and only the shared order matters.
 */
package com.vallero.data.api.result;

import android.os.Parcel;
import android.os.Parcelable;

public class AdmInfo implements Parcelable {
    // 是否985
    private String is985;
    // 是否211
    private String is211;
    // 考试编号
    private String exam_no;
    // 准考证号
    private String stu_no;
    // 姓名
    private String user_name;
    // 批次名称
    private String pcmc;
    // 招生院校
    private String yxdh;
    // 招生院校图标
    private String icon;
    // 计划性质
    private String jhxz;
    // 录取科类
    private String klmc;
    // 录取状态
    private String lqzt;
    // 录取时间
    private String lqsj;
    // 专业名称
    private String major_name;
    // 招考机构名称
    private String name;

    /**
     * Leaves every field null until setters or a JSON decoder fill them in.
     */
    public AdmInfo() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must sit at the same place in the other, or every later field takes its neighbour's value.
     */
    protected AdmInfo(Parcel in) {
        name = in.readString();
        is985 = in.readString();
        is211 = in.readString();
        exam_no = in.readString();
        stu_no = in.readString();
        user_name = in.readString();
        pcmc = in.readString();
        yxdh = in.readString();
        icon = in.readString();
        jhxz = in.readString();
        klmc = in.readString();
        lqzt = in.readString();
        lqsj = in.readString();
        major_name = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild AdmInfo objects from a
     * Parcel; renaming it breaks unparcelling.
     */
    public static final Creator<AdmInfo> CREATOR = new Creator<AdmInfo>() {
        @Override
        public AdmInfo createFromParcel(Parcel in) {
            return new AdmInfo(in);
        }

        @Override
        public AdmInfo[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for Android to fill in.
            return new AdmInfo[size];
        }
    };

    public String getExam_no() {
        return exam_no;
    }

    public String getIcon() {
        return icon;
    }

    public String getIs211() {
        return is211;
    }

    public String getIs985() {
        return is985;
    }

    public String getJhxz() {
        return jhxz;
    }

    public String getKlmc() {
        return klmc;
    }

    public String getLqsj() {
        return lqsj;
    }

    public String getLqzt() {
        return lqzt;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getName() {
        return name;
    }

    public String getPcmc() {
        return pcmc;
    }

    public String getStu_no() {
        return stu_no;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getYxdh() {
        return yxdh;
    }

    public void setExam_no(String exam_no) {
        this.exam_no = exam_no;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs211(String is211) {
        this.is211 = is211;
    }

    public void setIs985(String is985) {
        this.is985 = is985;
    }

    public void setJhxz(String jhxz) {
        this.jhxz = jhxz;
    }

    public void setKlmc(String klmc) {
        this.klmc = klmc;
    }

    public void setLqsj(String lqsj) {
        this.lqsj = lqsj;
    }

    public void setLqzt(String lqzt) {
        this.lqzt = lqzt;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPcmc(String pcmc) {
        this.pcmc = pcmc;
    }

    public void setStu_no(String stu_no) {
        this.stu_no = stu_no;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setYxdh(String yxdh) {
        this.yxdh = yxdh;
    }

    @Override
    public int describeContents() {
        // Zero says the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // name is written first, so the first read in the Parcel constructor must stay name.
        dest.writeString(name);
        dest.writeString(is985);
        dest.writeString(is211);
        dest.writeString(exam_no);
        dest.writeString(stu_no);
        dest.writeString(user_name);
        dest.writeString(pcmc);
        dest.writeString(yxdh);
        dest.writeString(icon);
        dest.writeString(jhxz);
        dest.writeString(klmc);
        dest.writeString(lqzt);
        dest.writeString(lqsj);
        dest.writeString(major_name);
    }
}
