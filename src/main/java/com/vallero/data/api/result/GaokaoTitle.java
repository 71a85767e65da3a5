/*
 * Holds a response envelope with a code, a message and a list of nested ResultBean records, each a
 * flat set of fields read and written only through getters and setters. No method checks or
 * transforms anything. Setters store the given reference and getters hand it back, so a list
 * passed to setResult is the same object getResult later returns, and changes to it show through
 * both. Fields never set stay null, or zero for the primitives.
 */
package com.vallero.data.api.result;

import java.util.List;

public class GaokaoTitle {

    /**
     * Kept as a String, so any status check is a text comparison rather than a numeric one.
     */
    private String result_code;
    private String result_msg;
    /**
     * Reads back null when never set, so callers should check it before iterating.
     */
    private List<ResultBean> result;
    public List<ResultBean> getResult() {
        return result;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }

    /**
     * Static nested, so it can be built without an enclosing GaokaoTitle; each instance is one
     * element of the result list.
     */
    public static class ResultBean {

        /**
         * Typed Object, as are beginNum, c, endNum, parent and sortName. Any value can be stored
         * here, and callers must check the runtime type before casting.
         */
        private Object a;
        private Object beginNum;
        private Object c;
        private String code;
        private Object endNum;
        private String id;
        /**
         * This int and the other primitive ints default to 0 when never set, so a stored 0 can't
         * be told apart from a missing value.
         */
        private int mouldID;
        private String name;
        private String p;
        private int pageOffset;
        private int pageSize;
        private Object parent;
        private String parentId;
        private int sort;
        private Object sortName;
        private String sortOrder;
        /**
         * A long, so it can hold values beyond the int limit of about 2.1 billion.
         */
        private long updateTime;
        private int virtual;

        public Object getA() {
            return a;
        }

        public Object getBeginNum() {
            return beginNum;
        }

        public Object getC() {
            return c;
        }

        public String getCode() {
            return code;
        }

        public Object getEndNum() {
            return endNum;
        }

        public String getId() {
            return id;
        }

        public int getMouldID() {
            return mouldID;
        }

        public String getName() {
            return name;
        }

        public String getP() {
            return p;
        }

        public int getPageOffset() {
            return pageOffset;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getParent() {
            return parent;
        }

        public String getParentId() {
            return parentId;
        }

        public int getSort() {
            return sort;
        }

        public Object getSortName() {
            return sortName;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getVirtual() {
            return virtual;
        }

        public void setA(Object a) {
            this.a = a;
        }

        public void setBeginNum(Object beginNum) {
            this.beginNum = beginNum;
        }

        public void setC(Object c) {
            this.c = c;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEndNum(Object endNum) {
            this.endNum = endNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMouldID(int mouldID) {
            this.mouldID = mouldID;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP(String p) {
            this.p = p;
        }

        public void setPageOffset(int pageOffset) {
            this.pageOffset = pageOffset;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setParent(Object parent) {
            this.parent = parent;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSortName(Object sortName) {
            this.sortName = sortName;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVirtual(int virtual) {
            this.virtual = virtual;
        }
    }
}
