/*
 * Wraps the outcome of an operation as a success flag, an optional payload, an error message and a
 * numeric return code; the static factories build the common shapes, and callers read the result
 * only through the getters.
 */
package com.valletro.aphclub.bean;

public class DataResult<T> {
    public static <T> DataResult<T> failed(String errorMessage) {
        return new DataResult<>(false, null, errorMessage);
    }

    public static <T> DataResult<T> failed(int retCode, String errorMessage) {
        return new DataResult<>(false, null, retCode, errorMessage);
    }

    public static <T> DataResult<T> failed(T data, String errorMessage) {
        return new DataResult<>(false, data, errorMessage);
    }

    public static <T> DataResult<T> success(T data) {
        return new DataResult<>(true, data, null);
    }

    /**
     * Stays -2 for every result built through the three-argument constructor, so success(...) and
     * both failed overloads without a code report -2; only failed(int, String) replaces it.
     */
    private int retCode = -2;
    private boolean isSucceed;
    private String errorMessage;
    private T data;

    public DataResult(boolean isSucceed, T data, String errorMessage) {
        this.isSucceed = isSucceed;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    public DataResult(boolean isSucceed, T data, int retCode, String errorMessage) {
        this.data = data;
        this.retCode = retCode;
        this.isSucceed = isSucceed;
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getRetCode() {
        return retCode;
    }

    public boolean isSucceed() {
        return isSucceed;
    }
}
