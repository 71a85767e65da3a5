package com.vallero.data.api.result;

/**
 * Reply of logstat. The caller only logs the HTTP message, so no field is read.
 */
public class UploadResult {
}
