// Stand-in for com.tencent.cos.xml.transfer.TransferConfig of the COS SDK (uploads are sent whole here,
// so there is nothing to configure).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
