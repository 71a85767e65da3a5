/*
 * Holds the bound students; getStudents returns the list as read, which may be null.
 */
package com.vallero.data.api.result;

import java.util.List;

/**
 * Students bound to the user, under the JSON key "students".
 */
public class BindUserInfo {
    private List<StudentsBean> students;

    public List<StudentsBean> getStudents() {
        return students;
    }
}
