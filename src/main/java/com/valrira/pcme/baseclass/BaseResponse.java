/*
 * Generic wrapper that Gson fills from each server answer; callers read the payload with getData.
 */
package com.valrira.pcme.baseclass;

/**
 * The server's answer: the data of the request.
 */
public class BaseResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
