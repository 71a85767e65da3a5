/*
 * Reads students from a local source and a shared remote StudentRepository, and sends bind and
 * unbind requests through that remote. The remote is built once per instance, while the local
 * source is created per call.
 */
package com.vallero.repository;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.api.result.StudentsBean;
import com.vallero.data.repository.realm.StudentsLocalSource;

import io.reactivex.Flowable;

import java.util.List;

public class StudentRepository {

    private com.vallero.data.repository2.StudentRepository remote;

    public StudentRepository() {
        remote = new com.vallero.data.repository2.StudentRepository();
    }

    public Flowable<List<StudentsBean>> getStudents(){
        StudentsLocalSource local = new StudentsLocalSource();

        // The local list comes first, then the remote getStudents2 after the local Flowable
        // completes; loadStudents and fetchStudents each return only one of the two sources.
        return Flowable.concat(local.getStudents(), remote.getStudents2());
    }

    public Flowable<ResStatus> getStatus(String bindUserPhone) {
        return remote.bindUser(bindUserPhone);
    }

    public Flowable<ResStatus> sendStatus(String bindNeedUserId, String bindUserPhone, String status) {
        // The user id, phone and status go to unbindUser unchanged.
        return remote.unbindUser(bindNeedUserId, bindUserPhone, status);
    }


    public Flowable<List<StudentsBean>> loadStudents() {
        return remote.getStudents2();
    }


    public Flowable<List<StudentsBean>> fetchStudents() {
        StudentsLocalSource local = new StudentsLocalSource();
        return local.getStudents();
    }
}
