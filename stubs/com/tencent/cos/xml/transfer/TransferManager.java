// Stand-in for com.tencent.cos.xml.transfer.TransferManager of the COS SDK: starts uploads through the
// CosXmlService stand-in.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts the upload at once; uploadId (resuming a multipart upload) is not used here. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(bucket, cosPath);
        task.start(service, srcPath);
        return task;
    }
}
