// Stand-in for com.tencent.cos.xml.exception.CosXmlServiceException of the COS SDK: the storage server
// answered with an error.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int statusCode;
    private final String errorMessage;

    public CosXmlServiceException(int statusCode, String errorMessage) {
        super("HTTP " + statusCode + ": " + errorMessage);
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
