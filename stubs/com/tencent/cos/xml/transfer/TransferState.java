// Stand-in for com.tencent.cos.xml.transfer.TransferState of the COS SDK.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
