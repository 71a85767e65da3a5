/*
 * Sends profession and subject to a new ProfileRepository's updateProfile and returns the
 * ResStatus Flowable from that update.
 */
package com.vallero.repository;

import com.vallero.data.api.result.ResStatus;
import com.vallero.data.repository2.ProfileRepository;

import io.reactivex.Flowable;

public class StatusRepository {

    public Flowable<ResStatus> checkStatus(String profession, String subject) {

        ProfileRepository profileRepository = new ProfileRepository();

        return profileRepository.updateProfile(profession,subject);
    }
}
