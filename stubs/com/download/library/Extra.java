// Stand-in for Justson Downloader (AgentWeb) Extra: the settings of a download, handed to its listeners.
package com.download.library;

public class Extra {
    protected String mUrl;
    protected String targetCompareMD5 = "";
}
