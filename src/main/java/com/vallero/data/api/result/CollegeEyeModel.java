/*
 * Wraps the exam_info list of CollegeEye as a ListResult; getList returns the same list as
 * getExam_info.
 */
package com.vallero.data.api.result;

import java.util.List;

public class CollegeEyeModel implements ListResult<CollegeEye> {
    private List<CollegeEye> exam_info;

    public List<CollegeEye> getExam_info() {
        return exam_info;
    }

    public void setExam_info(List<CollegeEye> exam_info) {
        this.exam_info = exam_info;
    }

    @Override
    public List<CollegeEye> getList() {
        return getExam_info();
    }
}
