/*
 * Adds a SubjectInfo to an InfoListModel, so getList still returns the inherited info_list.
 */
package com.vallero.data.api.result;

public class InfoSpecialList extends InfoListModel {
    private SubjectInfo subject;
    public SubjectInfo getSubject() {
        return subject;
    }


    public void setSubject(SubjectInfo subject) {
        this.subject = subject;
    }
}
