/*
 * Maps each string resource name to a fixed int ID, with one public static final int per name, so
 * code can name a text by symbol and pass the int to an Android Resources lookup. The class holds
 * no state and has no methods, only a private constructor. All 1763 fields are compile-time
 * constants that the Java compiler copies into every class that reads them. The IDs are dense: the
 * first is 0x7f130000 and each later field is exactly one more, ending at 0x7f1306e2, so a field's
 * offset from 0x7f130000 equals the number of fields declared above it. Names follow
 * case-sensitive character-code order for most of the list, with uppercase sorting before
 * lowercase. Two runs sit outside that order, yet their values still step by one.
 */
package com.zy.gamapp;

/**
 * The class is final and has only a private constructor, so it serves purely as a holder of static
 * constants. No instance can be made, no subclass can extend it, and every use reads a field
 * through the class name. Nothing here can change after class initialization, so any number of
 * threads can read these fields with no coordination.
 */
public final class R$string {
  /**
   * This is offset 0 from the shared base 0x7f130000, which is 2131951616 in decimal. In the
   * Android resource ID layout, the top byte 0x7f marks the app's own package, the next byte 0x13
   * is the type byte that every field here shares, and the low 16 bits hold the entry index. This
   * field is therefore entry 0, yet its full ID is nonzero. That keeps it distinct from the 0 that
   * Resources.getIdentifier returns when a name is not found, so a failed lookup can never be
   * mistaken for this field.
   */
  public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 0x7f130000;

  /**
   * Ordering is by character code, not by dictionary rules. Uppercase R (0x52) is below lowercase
   * r (0x72), so this ERROR spelling lands at offset 1, before every TUIKitError name. For the
   * same reason the TUIKir name above takes offset 0: at the sixth character, r sorts below t.
   */
  public static final int TUIKitERRORSDKNetResetByPeer = 0x7f130001;

  /**
   * Fields compare by value, and this one is 0x7f130002, two above the first. Sorting a set of
   * these IDs numerically therefore reproduces declaration order. Declaration order mostly matches
   * name order, except for the common_lantaren_ run and the zentetec_ run, whose values do not sit
   * where their names would sort.
   */
  public static final int TUIKitErrorAutoLoginNeedUserSig = 0x7f130002;

  /**
   * Every name that starts with TUI, in either letter case, falls between offsets 0 and 0x11e,
   * which is 287 fields. All the uppercase-T names come before abc_action_bar_home_description at
   * offset 0x11f (287), because every uppercase letter has a smaller character code than any
   * lowercase one. The lowercase tui names sit much later, near offset 1604.
   */
  public static final int TUIKitErrorBindFaildIsBinding = 0x7f130003;

  public static final int TUIKitErrorBindFaildRegTimeout = 0x7f130004;

  public static final int TUIKitErrorCrossThread = 0x7f130005;

  public static final int TUIKitErrorDatabaseOperateFailed = 0x7f130006;

  public static final int TUIKitErrorEmptyFile = 0x7f130007;

  public static final int TUIKitErrorEnableUserStatusOnConsole = 0x7f130008;

  public static final int TUIKitErrorExpiredSessionNode = 0x7f130009;

  public static final int TUIKitErrorFileNotFound = 0x7f13000a;

  public static final int TUIKitErrorFileOpenFailed = 0x7f13000b;

  public static final int TUIKitErrorFileTooLarge = 0x7f13000c;

  public static final int TUIKitErrorFileTransAuthFailed = 0x7f13000d;

  public static final int TUIKitErrorFileTransDownloadFailed = 0x7f13000e;

  public static final int TUIKitErrorFileTransNoServer = 0x7f13000f;

  public static final int TUIKitErrorFileTransUploadFailed = 0x7f130010;

  public static final int TUIKitErrorFileTransUploadFailedNotImage = 0x7f130011;

  public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 0x7f130012;

  public static final int TUIKitErrorFriendshipProxySyncedFail = 0x7f130013;

  public static final int TUIKitErrorFriendshipProxySyncing = 0x7f130014;

  public static final int TUIKitErrorGroupInvalidField = 0x7f130015;

  public static final int TUIKitErrorGroupStoreageDisabled = 0x7f130016;

  public static final int TUIKitErrorHTTPRequestFailed = 0x7f130017;

  public static final int TUIKitErrorIOOperateFaild = 0x7f130018;

  public static final int TUIKitErrorInProcess = 0x7f130019;

  public static final int TUIKitErrorInvalidConveration = 0x7f13001a;

  public static final int TUIKitErrorInvalidIdentifier = 0x7f13001b;

  public static final int TUIKitErrorInvalidJson = 0x7f13001c;

  public static final int TUIKitErrorInvalidMsgElem = 0x7f13001d;

  public static final int TUIKitErrorInvalidParameters = 0x7f13001e;

  public static final int TUIKitErrorInvalidSDKObject = 0x7f13001f;

  public static final int TUIKitErrorLackUGExt = 0x7f130020;

  public static final int TUIKitErrorLoadGrpInfoFailed = 0x7f130021;

  public static final int TUIKitErrorLoadMsgFailed = 0x7f130022;

  public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 0x7f130023;

  public static final int TUIKitErrorLoginAuthFailed = 0x7f130024;

  public static final int TUIKitErrorLoginKickedOffByOther = 0x7f130025;

  public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 0x7f130026;

  public static final int TUIKitErrorLoginOpenMsgTimeout = 0x7f130027;

  public static final int TUIKitErrorLoginSigExpire = 0x7f130028;

  public static final int TUIKitErrorLoginTlsRspParseFailed = 0x7f130029;

  public static final int TUIKitErrorLoginTslDecryptFailed = 0x7f13002a;

  public static final int TUIKitErrorNeverConnectAfterLaunch = 0x7f13002b;

  public static final int TUIKitErrorNoPreviousLogin = 0x7f13002c;

  public static final int TUIKitErrorNotLogin = 0x7f13002d;

  public static final int TUIKitErrorOpenBDHBase = 0x7f13002e;

  public static final int TUIKitErrorOutOfMemory = 0x7f13002f;

  public static final int TUIKitErrorPacketFailReqNoAuth = 0x7f130030;

  public static final int TUIKitErrorPacketFailReqNoNet = 0x7f130031;

  public static final int TUIKitErrorPacketFailRespNoNet = 0x7f130032;

  public static final int TUIKitErrorPacketFailRespTimeout = 0x7f130033;

  public static final int TUIKitErrorPacketFailSSOErr = 0x7f130034;

  public static final int TUIKitErrorPacketFailUnknown = 0x7f130035;

  public static final int TUIKitErrorParseResponseFaild = 0x7f130036;

  public static final int TUIKitErrorQALNoShortConneAvailable = 0x7f130037;

  public static final int TUIKitErrorReqContentAttach = 0x7f130038;

  public static final int TUIKitErrorReqFailed = 0x7f130039;

  public static final int TUIKitErrorReqInvaidReq = 0x7f13003a;

  public static final int TUIKitErrorReqInvalidCookie = 0x7f13003b;

  public static final int TUIKitErrorReqInvalidSign = 0x7f13003c;

  public static final int TUIKitErrorReqKickOff = 0x7f13003d;

  public static final int TUIKitErrorReqNoNetOnReq = 0x7f13003e;

  public static final int TUIKitErrorReqNoNetOnResp = 0x7f13003f;

  public static final int TUIKitErrorReqOnverLoaded = 0x7f130040;

  public static final int TUIKitErrorReqServiceSuspend = 0x7f130041;

  public static final int TUIKitErrorRequestNoNetOnReq = 0x7f130042;

  public static final int TUIKitErrorRequestNoNetOnRsp = 0x7f130043;

  public static final int TUIKitErrorRequestOnverLoaded = 0x7f130044;

  /**
   * This field is at offset 0x45 (69), and the Friendship spelling below is at 0x46 (70).
   * Uppercase S (0x53) in FriendShip sorts before lowercase s (0x73), so the two names, identical
   * up to that letter, take adjacent IDs in this order. Code must use each spelling exactly as
   * written, because the two are separate resources with separate IDs.
   */
  public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 0x7f130045;

  public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 0x7f130046;

  public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 0x7f130047;

  public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 0x7f130048;

  public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 0x7f130049;

  public static final int TUIKitErrorSDKGroupInvalidFaceURL = 0x7f13004a;

  public static final int TUIKitErrorSDKGroupInvalidID = 0x7f13004b;

  public static final int TUIKitErrorSDKGroupInvalidIntroduction = 0x7f13004c;

  public static final int TUIKitErrorSDKGroupInvalidName = 0x7f13004d;

  public static final int TUIKitErrorSDKGroupInvalidNameCard = 0x7f13004e;

  public static final int TUIKitErrorSDKGroupInvalidNotification = 0x7f13004f;

  public static final int TUIKitErrorSDKGroupInviteNoMember = 0x7f130050;

  public static final int TUIKitErrorSDKGroupInviteSuperDeny = 0x7f130051;

  public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 0x7f130052;

  public static final int TUIKitErrorSDKGroupMemberCountLimit = 0x7f130053;

  public static final int TUIKitErrorSDKHadInit = 0x7f130054;

  public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 0x7f130055;

  public static final int TUIKitErrorSDKNetAllreadyConn = 0x7f130056;

  public static final int TUIKitErrorSDKNetAuthInvalid = 0x7f130057;

  public static final int TUIKitErrorSDKNetCompressFailed = 0x7f130058;

  public static final int TUIKitErrorSDKNetConnRefuse = 0x7f130059;

  public static final int TUIKitErrorSDKNetConnTimeout = 0x7f13005a;

  public static final int TUIKitErrorSDKNetConnectReset = 0x7f13005b;

  public static final int TUIKitErrorSDKNetDecodeFailed = 0x7f13005c;

  public static final int TUIKitErrorSDKNetDisconnect = 0x7f13005d;

  public static final int TUIKitErrorSDKNetEncodeFailed = 0x7f13005e;

  public static final int TUIKitErrorSDKNetFreqLimit = 0x7f13005f;

  public static final int TUIKitErrorSDKNetHostGetAddressFailed = 0x7f130060;

  public static final int TUIKitErrorSDKNetNetUnreach = 0x7f130061;

  public static final int TUIKitErrorSDKNetSOcketInvalid = 0x7f130062;

  public static final int TUIKitErrorSDKNetSocketNoBuff = 0x7f130063;

  public static final int TUIKitErrorSDKNetUncompressFaile = 0x7f130064;

  public static final int TUIKitErrorSDKNetWaitAckTimeut = 0x7f130065;

  public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 0x7f130066;

  public static final int TUIKitErrorSDKNetWaitSendTimeout = 0x7f130067;

  public static final int TUIKitErrorSDKNotInit = 0x7f130068;

  public static final int TUIKitErrorSDKSVRSSOConnectLimit = 0x7f130069;

  public static final int TUIKitErrorSDKSVRSSOVCode = 0x7f13006a;

  /**
   * This field is at offset 0x6b (107), after TUIKitErrorSDKSVRSSOVCode at 0x6a. Lowercase n in
   * SDKnet sorts after uppercase S in SDKSVR, so this name lands at the end of the SDK group
   * rather than beside the SDKNet names at 0x56 through 0x67.
   */
  public static final int TUIKitErrorSDKnetReqCountLimit = 0x7f13006b;

  public static final int TUIKitErrorSVRA2DownInvalid = 0x7f13006c;

  public static final int TUIKitErrorSVRA2UpInvalid = 0x7f13006d;

  public static final int TUIKitErrorSVRAccountAdminRequired = 0x7f13006e;

  public static final int TUIKitErrorSVRAccountBlackList = 0x7f13006f;

  public static final int TUIKitErrorSVRAccountCountLimit = 0x7f130070;

  public static final int TUIKitErrorSVRAccountFreqLimit = 0x7f130071;

  public static final int TUIKitErrorSVRAccountInternalError = 0x7f130072;

  public static final int TUIKitErrorSVRAccountInternalTimeout = 0x7f130073;

  public static final int TUIKitErrorSVRAccountInvalidCount = 0x7f130074;

  public static final int TUIKitErrorSVRAccountInvalidUserSig = 0x7f130075;

  public static final int TUIKitErrorSVRAccountLowSDKVersion = 0x7f130076;

  public static final int TUIKitErrorSVRAccountNotFound = 0x7f130077;

  public static final int TUIKitErrorSVRAccountSecRstr = 0x7f130078;

  public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 0x7f130079;

  public static final int TUIKitErrorSVRAccountUserSigEmpty = 0x7f13007a;

  public static final int TUIKitErrorSVRAccountUserSigExpired = 0x7f13007b;

  public static final int TUIKitErrorSVRAccountUserSigMismatchId = 0x7f13007c;

  public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 0x7f13007d;

  public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 0x7f13007e;

  public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 0x7f13007f;

  public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 0x7f130080;

  /**
   * At offset 0x81 (129), this name comes before TUIKitErrorSVRCommonBodySizeLimit at 0x82. The
   * two first differ at Commom versus Common, and m (0x6d) is one below n (0x6e). Looking one up
   * by the other spelling gives a compile error, not a wrong ID.
   */
  public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 0x7f130081;

  public static final int TUIKitErrorSVRCommonBodySizeLimit = 0x7f130082;

  public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 0x7f130083;

  public static final int TUIKitErrorSVRCommonIDNotAdmin = 0x7f130084;

  public static final int TUIKitErrorSVRCommonInvalidAccount = 0x7f130085;

  public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 0x7f130086;

  public static final int TUIKitErrorSVRCommonInvalidIdFormat = 0x7f130087;

  public static final int TUIKitErrorSVRCommonInvalidRes = 0x7f130088;

  public static final int TUIKitErrorSVRCommonInvalidSdkappid = 0x7f130089;

  public static final int TUIKitErrorSVRCommonInvalidService = 0x7f13008a;

  public static final int TUIKitErrorSVRCommonReqForbidden = 0x7f13008b;

  public static final int TUIKitErrorSVRCommonReqFreqLimit = 0x7f13008c;

  public static final int TUIKitErrorSVRCommonRequestTimeout = 0x7f13008d;

  public static final int TUIKitErrorSVRCommonRestFreqLimit = 0x7f13008e;

  public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 0x7f13008f;

  public static final int TUIKitErrorSVRCommonSDkappidForbidden = 0x7f130090;

  public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 0x7f130091;

  public static final int TUIKitErrorSVRCommonSdkappidMiss = 0x7f130092;

  public static final int TUIKitErrorSVRCommonSensitiveText = 0x7f130093;

  public static final int TUIKitErrorSVRFriendshipAccountNotFound = 0x7f130094;

  public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 0x7f130095;

  public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 0x7f130096;

  public static final int TUIKitErrorSVRFriendshipAdminRequired = 0x7f130097;

  public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 0x7f130098;

  public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 0x7f130099;

  public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 0x7f13009a;

  public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 0x7f13009b;

  public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 0x7f13009c;

  public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 0x7f13009d;

  public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 0x7f13009e;

  public static final int TUIKitErrorSVRFriendshipInvalidParameters = 0x7f13009f;

  public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 0x7f1300a0;

  public static final int TUIKitErrorSVRFriendshipNetTimeout = 0x7f1300a1;

  public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 0x7f1300a2;

  public static final int TUIKitErrorSVRFriendshipPendencyLimit = 0x7f1300a3;

  public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 0x7f1300a4;

  public static final int TUIKitErrorSVRFriendshipSensitiveText = 0x7f1300a5;

  public static final int TUIKitErrorSVRFriendshipWriteConflict = 0x7f1300a6;

  public static final int TUIKitErrorSVRGroupAccountCountLimit = 0x7f1300a7;

  public static final int TUIKitErrorSVRGroupAccountNotFound = 0x7f1300a8;

  public static final int TUIKitErrorSVRGroupAllreadyMember = 0x7f1300a9;

  public static final int TUIKitErrorSVRGroupApiNameError = 0x7f1300aa;

  public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 0x7f1300ab;

  public static final int TUIKitErrorSVRGroupCountLimit = 0x7f1300ac;

  public static final int TUIKitErrorSVRGroupFullMemberCount = 0x7f1300ad;

  public static final int TUIKitErrorSVRGroupGroupIdInUse = 0x7f1300ae;

  public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 0x7f1300af;

  public static final int TUIKitErrorSVRGroupInvalidGroupId = 0x7f1300b0;

  public static final int TUIKitErrorSVRGroupInvalidId = 0x7f1300b1;

  public static final int TUIKitErrorSVRGroupInvalidReq = 0x7f1300b2;

  public static final int TUIKitErrorSVRGroupJsonParseFailed = 0x7f1300b3;

  public static final int TUIKitErrorSVRGroupMemberCountLimit = 0x7f1300b4;

  public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 0x7f1300b5;

  public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 0x7f1300b6;

  public static final int TUIKitErrorSVRGroupNotFound = 0x7f1300b7;

  public static final int TUIKitErrorSVRGroupPermissionDeny = 0x7f1300b8;

  public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 0x7f1300b9;

  public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 0x7f1300ba;

  public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 0x7f1300bb;

  public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 0x7f1300bc;

  public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 0x7f1300bd;

  public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 0x7f1300be;

  public static final int TUIKitErrorSVRGroupRspSizeLimit = 0x7f1300bf;

  public static final int TUIKitErrorSVRGroupSDkAppidDeny = 0x7f1300c0;

  public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 0x7f1300c1;

  public static final int TUIKitErrorSVRGroupShutDeny = 0x7f1300c2;

  public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 0x7f1300c3;

  /**
   * Because this is a constant variable, a line such as case R$string.TUIKitErrorSVRInitCoreFail:
   * compiles as a switch label. Its value, 0x7f1300c4 (offset 196), is fixed at compile time. The
   * same holds for every field here, since each is static, final and initialized with a literal.
   */
  public static final int TUIKitErrorSVRInitCoreFail = 0x7f1300c4;

  public static final int TUIKitErrorSVRMsgBodyNotArray = 0x7f1300c5;

  public static final int TUIKitErrorSVRMsgBodySizeLimit = 0x7f1300c6;

  public static final int TUIKitErrorSVRMsgBothNotFriend = 0x7f1300c7;

  public static final int TUIKitErrorSVRMsgDelRambleInternalError = 0x7f1300c8;

  public static final int TUIKitErrorSVRMsgInPeerBlackList = 0x7f1300c9;

  public static final int TUIKitErrorSVRMsgInternalAuthFailed = 0x7f1300ca;

  public static final int TUIKitErrorSVRMsgInvalidId = 0x7f1300cb;

  public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 0x7f1300cc;

  public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 0x7f1300cd;

  public static final int TUIKitErrorSVRMsgInvalidRand = 0x7f1300ce;

  public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 0x7f1300cf;

  public static final int TUIKitErrorSVRMsgInvalidTimestamp = 0x7f1300d0;

  public static final int TUIKitErrorSVRMsgInvalidToAccount = 0x7f1300d1;

  public static final int TUIKitErrorSVRMsgJsonParseFailed = 0x7f1300d2;

  public static final int TUIKitErrorSVRMsgNetError = 0x7f1300d3;

  public static final int TUIKitErrorSVRMsgNotPeerFriend = 0x7f1300d4;

  public static final int TUIKitErrorSVRMsgPkgParseFailed = 0x7f1300d5;

  public static final int TUIKitErrorSVRMsgPushDeny = 0x7f1300d6;

  public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 0x7f1300d7;

  public static final int TUIKitErrorSVRMsgShutupDeny = 0x7f1300d8;

  public static final int TUIKitErrorSVRMsgTimeLimit = 0x7f1300d9;

  public static final int TUIKitErrorSVRMsgToAccountCountLimit = 0x7f1300da;

  public static final int TUIKitErrorSVRMsgToAccountNotFound = 0x7f1300db;

  public static final int TUIKitErrorSVRNoSuccessResult = 0x7f1300dc;

  public static final int TUIKitErrorSVRProfileAccountMiss = 0x7f1300dd;

  public static final int TUIKitErrorSVRProfileAccountNotFound = 0x7f1300de;

  public static final int TUIKitErrorSVRProfileAdminRequired = 0x7f1300df;

  public static final int TUIKitErrorSVRProfileInternalError = 0x7f1300e0;

  public static final int TUIKitErrorSVRProfileInvalidParameters = 0x7f1300e1;

  public static final int TUIKitErrorSVRProfileInvalidValueFormat = 0x7f1300e2;

  public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 0x7f1300e3;

  public static final int TUIKitErrorSVRProfileSensitiveText = 0x7f1300e4;

  public static final int TUIKitErrorSVRProfileSizeLimit = 0x7f1300e5;

  public static final int TUIKitErrorSVRProfileTagNotFound = 0x7f1300e6;

  public static final int TUIKitErrorSVRProfileValueError = 0x7f1300e7;

  public static final int TUIKitErrorSVRRequestTimeout = 0x7f1300e8;

  public static final int TUIKitErrorSVRResAccessDeny = 0x7f1300e9;

  public static final int TUIKitErrorSVRResInvalidFileMd5 = 0x7f1300ea;

  public static final int TUIKitErrorSVRResInvalidParameters = 0x7f1300eb;

  public static final int TUIKitErrorSVRResInvalidPartMd5 = 0x7f1300ec;

  public static final int TUIKitErrorSVRResNotFound = 0x7f1300ed;

  public static final int TUIKitErrorSVRResReadFailed = 0x7f1300ee;

  public static final int TUIKitErrorSVRResSendCancel = 0x7f1300ef;

  public static final int TUIKitErrorSVRResSizeLimit = 0x7f1300f0;

  public static final int TUIKitErrorSVRResTransferTimeout = 0x7f1300f1;

  public static final int TUIKitErrorSVRSSOAppidBlackList = 0x7f1300f2;

  public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 0x7f1300f3;

  public static final int TUIKitErrorSVRSSOClientClose = 0x7f1300f4;

  public static final int TUIKitErrorSVRSSOCmdBlackList = 0x7f1300f5;

  public static final int TUIKitErrorSVRSSOCookieInvalid = 0x7f1300f6;

  public static final int TUIKitErrorSVRSSOD2Expired = 0x7f1300f7;

  public static final int TUIKitErrorSVRSSOD2KeyWrong = 0x7f1300f8;

  public static final int TUIKitErrorSVRSSODisconnect = 0x7f1300f9;

  public static final int TUIKitErrorSVRSSODownTips = 0x7f1300fa;

  public static final int TUIKitErrorSVRSSOEmpeyKey = 0x7f1300fb;

  public static final int TUIKitErrorSVRSSOFreqLimit = 0x7f1300fc;

  public static final int TUIKitErrorSVRSSOIdentifierInvalid = 0x7f1300fd;

  public static final int TUIKitErrorSVRSSOMSFSDKQuit = 0x7f1300fe;

  public static final int TUIKitErrorSVRSSONoImeiAndA2 = 0x7f1300ff;

  public static final int TUIKitErrorSVRSSOOverload = 0x7f130100;

  public static final int TUIKitErrorSVRSSOPacketWrong = 0x7f130101;

  public static final int TUIKitErrorSVRSSOPrepaidArrears = 0x7f130102;

  public static final int TUIKitErrorSVRSSOUinInvalid = 0x7f130103;

  public static final int TUIKitErrorSVRSSOUnsupport = 0x7f130104;

  public static final int TUIKitErrorSVRSSOVCodeTimeout = 0x7f130105;

  public static final int TUIKitErrorSVRToUserInvalid = 0x7f130106;

  /**
   * At offset 0x107 (263), this field follows TUIKitErrorSVRToUserInvalid at 0x106. Lowercase m in
   * SVRmsg sorts after uppercase T, so this name closes the SVR group instead of sitting with the
   * SVRMsg names at 0xc5 through 0xdb.
   */
  public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 0x7f130107;

  /**
   * The Serialize name at offset 0x108 (264) comes after all SVR names. At the eleventh character,
   * lowercase e has a larger code than uppercase V, so the SVR group, ending at 0x107, precedes
   * it.
   */
  public static final int TUIKitErrorSerializeReqFaild = 0x7f130108;

  public static final int TUIKitErrorServiceNotReady = 0x7f130109;

  public static final int TUIKitErrorTLSDecrypt = 0x7f13010a;

  public static final int TUIKitErrorTLSSDKInit = 0x7f13010b;

  public static final int TUIKitErrorTLSSDKNotInitialized = 0x7f13010c;

  public static final int TUIKitErrorTLSSDKRequest = 0x7f13010d;

  public static final int TUIKitErrorTLSSDKRequestTimeout = 0x7f13010e;

  public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 0x7f13010f;

  public static final int TUIKitErrorTLSSDKUninit = 0x7f130110;

  public static final int TUIKitErrorTLSSDKUserNotFound = 0x7f130111;

  public static final int TUIKitErrorTinyIdEmpty = 0x7f130112;

  public static final int TUIKitErrorUnsupporInterface = 0x7f130113;

  public static final int TUIKitErrorUnsupporInterfaceSuffix = 0x7f130114;

  public static final int TUIKitErrorUserCanceled = 0x7f130115;

  public static final int TUIKitErrorUserSigExpired = 0x7f130116;

  public static final int TUIKitErrorWifiNeedAuth = 0x7f130117;

  /**
   * At offset 0x118 (280), this is the only uppercase-K TUIKit name whose next segment is SDK
   * rather than some form of Error. Uppercase S sorts above uppercase E and R, so it follows both
   * the ERROR and the Error names.
   */
  public static final int TUIKitSDKMsgBodySizeLimit = 0x7f130118;

  /**
   * The six TUIkit names with a lowercase k take offsets 0x119 through 0x11e (281 to 286).
   * Lowercase k sorts after uppercase K, so these six close the TUI run even though the rest of
   * each name resembles the TUIKitError fields above.
   */
  public static final int TUIkitErrorRevokeTimeLimitExceed = 0x7f130119;

  public static final int TUIkitErrorSVRAccountINvalidParameters = 0x7f13011a;

  public static final int TUIkitErrorSVRFriendshipCountLimit = 0x7f13011b;

  public static final int TUIkitErrorSVRGroupFreqLimit = 0x7f13011c;

  public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 0x7f13011d;

  public static final int TUIkitErrorSVRMsgNotSelfFriend = 0x7f13011e;

  /**
   * The abc_ run starts at offset 0x11f (287), immediately after the last TUI field, and runs
   * through 0x139. That is 27 consecutive fields, so offsets 287 to 313 cover the whole run. In
   * decimal this first ID is 2131951903, a form that shows up when an ID is printed with %d.
   */
  public static final int abc_action_bar_home_description = 0x7f13011f;

  public static final int abc_action_bar_up_description = 0x7f130120;

  public static final int abc_action_menu_overflow_description = 0x7f130121;

  public static final int abc_action_mode_done = 0x7f130122;

  public static final int abc_activity_chooser_view_see_all = 0x7f130123;

  public static final int abc_activitychooserview_choose_application = 0x7f130124;

  public static final int abc_capital_off = 0x7f130125;

  public static final int abc_capital_on = 0x7f130126;

  public static final int abc_menu_alt_shortcut_label = 0x7f130127;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130128;

  public static final int abc_menu_delete_shortcut_label = 0x7f130129;

  public static final int abc_menu_enter_shortcut_label = 0x7f13012a;

  public static final int abc_menu_function_shortcut_label = 0x7f13012b;

  public static final int abc_menu_meta_shortcut_label = 0x7f13012c;

  public static final int abc_menu_shift_shortcut_label = 0x7f13012d;

  public static final int abc_menu_space_shortcut_label = 0x7f13012e;

  public static final int abc_menu_sym_shortcut_label = 0x7f13012f;

  public static final int abc_prepend_shortcut_label = 0x7f130130;

  public static final int abc_search_hint = 0x7f130131;

  public static final int abc_searchview_description_clear = 0x7f130132;

  public static final int abc_searchview_description_query = 0x7f130133;

  public static final int abc_searchview_description_search = 0x7f130134;

  public static final int abc_searchview_description_submit = 0x7f130135;

  public static final int abc_searchview_description_voice = 0x7f130136;

  public static final int abc_shareactionprovider_share_with = 0x7f130137;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130138;

  public static final int abc_toolbar_collapse_description = 0x7f130139;

  /**
   * 0x7f13013a minus the base 0x7f130000 gives 0x13a, which is 314 fields declared above this one.
   * In decimal the full ID is 2131951616 + 314 = 2131951930, and that number, not the name, is
   * what reaches any lookup at run time.
   */
  public static final int accept = 0x7f13013a;

  /**
   * Numerically this equals accept + 1 (0x13a + 1 = 0x13b), but only because accept_call happens
   * to sort right after accept. Deriving an ID by adding to another would break as soon as a name
   * sorting between them took a value, so reference each field by name.
   */
  public static final int accept_call = 0x7f13013b;

  public static final int accepted = 0x7f13013c;

  public static final int add_audio_tip = 0x7f13013d;

  public static final int add_group_member = 0x7f13013e;

  public static final int add_no_me = 0x7f13013f;

  public static final int add_quick_audio = 0x7f130140;

  /**
   * The agc_ run holds 59 fields, at offsets 0x141 through 0x17b (321 to 379). Each name is the
   * prefix plus a 64-character hexadecimal suffix. A field here is reachable only by its exact
   * full name, because names that share a long prefix still differ somewhere in the suffix.
   */
  public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f130141;

  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f130142;

  public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f130143;

  public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f130144;

  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f130145;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f130146;

  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f130147;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f130148;

  public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f130149;

  public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f13014a;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f13014b;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f13014c;

  public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f13014d;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f13014e;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f13014f;

  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f130150;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f130151;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f130152;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f130153;

  public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f130154;

  public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f130155;

  public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f130156;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f130157;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f130158;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f130159;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f13015a;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f13015b;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f13015c;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f13015d;

  public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f13015e;

  public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f13015f;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f130160;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f130161;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f130162;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f130163;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f130164;

  public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f130165;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f130166;

  public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f130167;

  public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f130168;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f130169;

  public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f13016a;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f13016b;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f13016c;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f13016d;

  public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f13016e;

  public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f13016f;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f130170;

  public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f130171;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f130172;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f130173;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f130174;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f130175;

  public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f130176;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f130177;

  public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f130178;

  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f130179;

  public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f13017a;

  public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f13017b;

  /**
   * The agc_plugin_ run holds 57 fields, at offsets 0x17c through 0x1b4 (380 to 436). It comes
   * after every plain agc_ name because the character after agc_ there is a digit or an uppercase
   * A to F, and all of those have smaller codes than lowercase p.
   */
  public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f13017c;

  public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f13017d;

  public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f13017e;

  public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f13017f;

  public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f130180;

  public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f130181;

  public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f130182;

  public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f130183;

  public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f130184;

  public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f130185;

  public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f130186;

  public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f130187;

  public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f130188;

  public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f130189;

  public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f13018a;

  public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f13018b;

  public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f13018c;

  public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f13018d;

  public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f13018e;

  public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f13018f;

  public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f130190;

  public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f130191;

  public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f130192;

  public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f130193;

  public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f130194;

  public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f130195;

  public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f130196;

  public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f130197;

  public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f130198;

  public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f130199;

  public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f13019a;

  public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f13019b;

  public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f13019c;

  public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f13019d;

  public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f13019e;

  public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f13019f;

  public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f1301a0;

  public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1301a1;

  public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f1301a2;

  public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f1301a3;

  public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1301a4;

  public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f1301a5;

  public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1301a6;

  public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f1301a7;

  public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f1301a8;

  public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f1301a9;

  public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f1301aa;

  public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f1301ab;

  public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f1301ac;

  public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f1301ad;

  public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f1301ae;

  public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f1301af;

  public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f1301b0;

  public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1301b1;

  public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f1301b2;

  public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1301b3;

  public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1301b4;

  /**
   * The offset 0x1b5 (437) confirms that the two suffixed runs above have no gaps: 321 + 59 = 380
   * is where agc_plugin_ starts, and 380 + 57 = 437 is the next free offset, which this field
   * takes.
   */
  public static final int agree_request_online = 0x7f1301b5;

  public static final int agree_request_pk = 0x7f1301b6;

  public static final int aini = 0x7f1301b7;

  public static final int aiqing = 0x7f1301b8;

  public static final int aixin = 0x7f1301b9;

  public static final int and_and = 0x7f1301ba;

  /**
   * This name follows and_and at 0x1ba. The two first differ at the fourth character, where
   * underscore (0x5f) is below lowercase r (0x72). Underscore sorting below every lowercase letter
   * places many of the groups in this list.
   */
  public static final int androidx_startup = 0x7f1301bb;

  public static final int aoman = 0x7f1301bc;

  public static final int app_google_play_store_link = 0x7f1301bd;

  public static final int app_key_manifest_not_found = 0x7f1301be;

  public static final int app_key_not_found = 0x7f1301bf;

  public static final int app_market_link = 0x7f1301c0;

  /**
   * Any class that reads app_name holds its own copy of 2131952065 (0x7f1301c1, offset 449) once
   * compiled, because Java inlines constant variables. Editing the number here changes nothing for
   * classes that are not recompiled, and those classes keep passing the old number to any resource
   * lookup.
   */
  public static final int app_name = 0x7f1301c1;

  public static final int app_privacy = 0x7f1301c2;

  public static final int appbar_scrolling_view_behavior = 0x7f1301c3;

  public static final int at_all = 0x7f1301c4;

  public static final int attachment_summary_off = 0x7f1301c5;

  public static final int attachment_summary_on = 0x7f1301c6;

  public static final int attachment_title = 0x7f1301c7;

  public static final int audio_call = 0x7f1301c8;

  public static final int audio_extra = 0x7f1301c9;

  public static final int audio_name_tip = 0x7f1301ca;

  public static final int audio_name_tip_hint = 0x7f1301cb;

  public static final int audio_permission_error = 0x7f1301cc;

  public static final int auto_judge = 0x7f1301cd;

  public static final int auto_sayhi_des = 0x7f1301ce;

  public static final int bailiang_1 = 0x7f1301cf;

  public static final int baiyan = 0x7f1301d0;

  public static final int bangbangtang = 0x7f1301d1;

  public static final int banned = 0x7f1301d2;

  public static final int banner_adapter_null_error = 0x7f1301d3;

  public static final int banner_adapter_use_error = 0x7f1301d4;

  public static final int baobao = 0x7f1301d5;

  public static final int baojin = 0x7f1301d6;

  public static final int baoquan = 0x7f1301d7;

  public static final int base_network_connected = 0x7f1301d8;

  public static final int base_network_disconnected = 0x7f1301d9;

  public static final int be_friend = 0x7f1301da;

  public static final int be_group_manager = 0x7f1301db;

  /**
   * The four beautify_ names take offsets 0x1dc through 0x1df (476 to 479) and precede every
   * beauty_ name. At the sixth character, lowercase i sorts below lowercase y, so the whole
   * beautify_ group lands first.
   */
  public static final int beautify_head_slim = 0x7f1301dc;

  public static final int beautify_hip_slim = 0x7f1301dd;

  public static final int beautify_leg_thin_slim = 0x7f1301de;

  public static final int beautify_shoulder = 0x7f1301df;

  /**
   * The beauty_box_ group spans 0x1e0 through 0x1f3, which is 20 fields (480 to 499). The beauty_
   * names as a whole continue to beauty_skin_seg_type_tips at 0x209, giving 42 fields from offset
   * 480 to 521.
   */
  public static final int beauty_box_cheek_narrow = 0x7f1301e0;

  public static final int beauty_box_cheek_short = 0x7f1301e1;

  public static final int beauty_box_cheek_small = 0x7f1301e2;

  public static final int beauty_box_cheek_thinning = 0x7f1301e3;

  public static final int beauty_box_cheek_v = 0x7f1301e4;

  public static final int beauty_box_cheekbones = 0x7f1301e5;

  public static final int beauty_box_clarity = 0x7f1301e6;

  public static final int beauty_box_color_level = 0x7f1301e7;

  public static final int beauty_box_eye_bright = 0x7f1301e8;

  public static final int beauty_box_eye_circle = 0x7f1301e9;

  public static final int beauty_box_eye_enlarge = 0x7f1301ea;

  public static final int beauty_box_heavy_blur_fine = 0x7f1301eb;

  public static final int beauty_box_intensity_chin = 0x7f1301ec;

  public static final int beauty_box_intensity_forehead = 0x7f1301ed;

  public static final int beauty_box_intensity_mouth = 0x7f1301ee;

  public static final int beauty_box_intensity_nose = 0x7f1301ef;

  public static final int beauty_box_lower_jaw = 0x7f1301f0;

  public static final int beauty_box_red_level = 0x7f1301f1;

  public static final int beauty_box_sharpen = 0x7f1301f2;

  public static final int beauty_box_tooth_whiten = 0x7f1301f3;

  public static final int beauty_brow_height = 0x7f1301f4;

  public static final int beauty_brow_space = 0x7f1301f5;

  public static final int beauty_brow_thick = 0x7f1301f6;

  public static final int beauty_eye_height = 0x7f1301f7;

  public static final int beauty_eye_lid = 0x7f1301f8;

  public static final int beauty_face_three = 0x7f1301f9;

  public static final int beauty_lip_thick = 0x7f1301fa;

  public static final int beauty_micro_canthus = 0x7f1301fb;

  public static final int beauty_micro_eye_rotate = 0x7f1301fc;

  public static final int beauty_micro_eye_space = 0x7f1301fd;

  public static final int beauty_micro_long_nose = 0x7f1301fe;

  public static final int beauty_micro_nasolabial = 0x7f1301ff;

  public static final int beauty_micro_philtrum = 0x7f130200;

  public static final int beauty_micro_pouch = 0x7f130201;

  public static final int beauty_micro_smile = 0x7f130202;

  public static final int beauty_radio_face_shape = 0x7f130203;

  public static final int beauty_radio_filter = 0x7f130204;

  public static final int beauty_radio_skin_beauty = 0x7f130205;

  public static final int beauty_radio_style = 0x7f130206;

  public static final int beauty_skin_seg_type_overall = 0x7f130207;

  public static final int beauty_skin_seg_type_skin = 0x7f130208;

  public static final int beauty_skin_seg_type_tips = 0x7f130209;

  /**
   * beautyradio_beauty_makeup, at 0x20a (522), follows every beauty_ name. Underscore (0x5f) sorts
   * below lowercase r (0x72), so beauty_ outranks beautyr, even though the names look like one
   * family.
   */
  public static final int beautyradio_beauty_makeup = 0x7f13020a;

  public static final int behaviour_fbtn = 0x7f13020b;

  public static final int bianbian = 0x7f13020c;

  public static final int bianpao = 0x7f13020d;

  public static final int bishi = 0x7f13020e;

  public static final int bizui = 0x7f13020f;

  public static final int blacklist = 0x7f130210;

  /**
   * This name, with an underscore, sits at 0x211 (529), ahead of the five bottomsheet_ names at
   * 0x212 through 0x216. At the seventh character, underscore is below lowercase s. The two
   * spellings are unrelated fields with distinct IDs.
   */
  public static final int bottom_sheet_behavior = 0x7f130211;

  public static final int bottomsheet_action_collapse = 0x7f130212;

  public static final int bottomsheet_action_expand = 0x7f130213;

  public static final int bottomsheet_action_expand_halfway = 0x7f130214;

  public static final int bottomsheet_drag_handle_clicked = 0x7f130215;

  public static final int bottomsheet_drag_handle_content_description = 0x7f130216;

  /**
   * The four brvah_ fields take offsets 535 to 538 (0x217 to 0x21a), in the name order complete,
   * end, failed, loading, which follows the first letter that differs.
   */
  public static final int brvah_load_complete = 0x7f130217;

  public static final int brvah_load_end = 0x7f130218;

  public static final int brvah_load_failed = 0x7f130219;

  public static final int brvah_loading = 0x7f13021a;

  public static final int button_call = 0x7f13021b;

  public static final int cahan = 0x7f13021c;

  public static final int caidai = 0x7f13021d;

  public static final int caidao = 0x7f13021e;

  public static final int caiqiu = 0x7f13021f;

  /**
   * The call_notification_ names span seven consecutive IDs, 0x220 through 0x226 (offsets 544 to
   * 550). The answer_action name precedes answer_video_action because a sorts below v.
   */
  public static final int call_notification_answer_action = 0x7f130220;

  public static final int call_notification_answer_video_action = 0x7f130221;

  public static final int call_notification_decline_action = 0x7f130222;

  public static final int call_notification_hang_up_action = 0x7f130223;

  public static final int call_notification_incoming_text = 0x7f130224;

  public static final int call_notification_ongoing_text = 0x7f130225;

  public static final int call_notification_screening_text = 0x7f130226;

  public static final int call_time_out = 0x7f130227;

  public static final int camera_dialog_back = 0x7f130228;

  public static final int camera_dialog_message = 0x7f130229;

  public static final int camera_dialog_open = 0x7f13022a;

  public static final int camera_dialog_title = 0x7f13022b;

  public static final int camera_temp_file_error_easy_photos = 0x7f13022c;

  /**
   * cancel is 0x7f13022d (offset 557). Fields such as cancel_easy_photos (0x22e), common_cancel
   * (0x25b), showlive_cancel (0x5b5) and xpopup_cancel (0x6b4) each have their own ID. Comparing
   * one with another using == is always false, whatever text each resolves to.
   */
  public static final int cancel = 0x7f13022d;

  public static final int cancel_easy_photos = 0x7f13022e;

  public static final int cancle_banned = 0x7f13022f;

  public static final int cancle_call = 0x7f130230;

  public static final int cancle_calling = 0x7f130231;

  public static final int cancle_group_call = 0x7f130232;

  public static final int cancle_group_manager = 0x7f130233;

  public static final int chajin = 0x7f130234;

  public static final int chaopiao = 0x7f130235;

  public static final int character_counter_content_description = 0x7f130236;

  public static final int character_counter_overflowed_content_description = 0x7f130237;

  public static final int character_counter_pattern = 0x7f130238;

  public static final int charge_setting_remind = 0x7f130239;

  public static final int chat_roon = 0x7f13023a;

  public static final int chat_roon_tip = 0x7f13023b;

  public static final int chat_to_top = 0x7f13023c;

  public static final int chexiang = 0x7f13023d;

  public static final int choose_in_pictures = 0x7f13023e;

  public static final int ciya = 0x7f13023f;

  public static final int clear_text_end_icon_content_description = 0x7f130240;

  public static final int close_online = 0x7f130241;

  public static final int close_silent = 0x7f130242;

  public static final int collect_action = 0x7f130243;

  /**
   * The common_ names run from common_accept at 0x244 to common_word_warnning at 0x32a, which is
   * 231 fields (offsets 580 to 810). That range includes the 13 common_lantaren_ fields, whose
   * values follow common_video_settings_item_mirror instead of their sorted position.
   */
  public static final int common_accept = 0x7f130244;

  public static final int common_anchor_audience_list_panel_title = 0x7f130245;

  public static final int common_anchor_end_link_tips = 0x7f130246;

  public static final int common_app_running = 0x7f130247;

  public static final int common_apply_link_mic = 0x7f130248;

  public static final int common_audience_count_in_room = 0x7f130249;

  public static final int common_audience_end_link_tips = 0x7f13024a;

  public static final int common_audio_effect = 0x7f13024b;

  public static final int common_battle_connecting = 0x7f13024c;

  public static final int common_battle_end_pk = 0x7f13024d;

  public static final int common_battle_end_pk_tips = 0x7f13024e;

  public static final int common_battle_invitation_timeout = 0x7f13024f;

  public static final int common_battle_invitee_reject = 0x7f130250;

  public static final int common_battle_inviter_cancel = 0x7f130251;

  public static final int common_battle_inviting = 0x7f130252;

  public static final int common_battle_pk_end = 0x7f130253;

  public static final int common_battle_wait_start = 0x7f130254;

  public static final int common_battle_wait_stop = 0x7f130255;

  public static final int common_beauty_item_close = 0x7f130256;

  public static final int common_beauty_item_ruddy = 0x7f130257;

  public static final int common_beauty_item_smooth = 0x7f130258;

  public static final int common_beauty_item_whiteness = 0x7f130259;

  public static final int common_beauty_panel_title = 0x7f13025a;

  public static final int common_cancel = 0x7f13025b;

  /**
   * The common_client_error_ group covers 42 fields, 0x25c through 0x285 (offsets 604 to 645). The
   * group as a whole sorts between common_cancel and common_common_ because at the eighth
   * character l sits between a and o.
   */
  public static final int common_client_error_already_in_other_room = 0x7f13025c;

  public static final int common_client_error_camera_device_empty = 0x7f13025d;

  public static final int common_client_error_camera_not_authorized = 0x7f13025e;

  public static final int common_client_error_camera_occupied = 0x7f13025f;

  public static final int common_client_error_camera_start_fail = 0x7f130260;

  public static final int common_client_error_exit_not_supported_for_room_owner = 0x7f130261;

  public static final int common_client_error_failed = 0x7f130262;

  public static final int common_client_error_freq_limit = 0x7f130263;

  public static final int common_client_error_get_screen_sharing_target_failed = 0x7f130264;

  public static final int common_client_error_invalid_parameter = 0x7f130265;

  public static final int common_client_error_max_seat_count_limit = 0x7f130266;

  public static final int common_client_error_microphone_device_empty = 0x7f130267;

  public static final int common_client_error_microphone_not_authorized = 0x7f130268;

  public static final int common_client_error_microphone_occupied = 0x7f130269;

  public static final int common_client_error_microphone_start_fail = 0x7f13026a;

  public static final int common_client_error_open_camera_need_permission_from_admin = 0x7f13026b;

  public static final int common_client_error_open_camera_need_seat_unlock = 0x7f13026c;

  public static final int common_client_error_open_microphone_need_permission_from_admin = 0x7f13026d;

  public static final int common_client_error_open_microphone_need_seat_unlock = 0x7f13026e;

  public static final int common_client_error_open_screen_share_need_permission_from_admin = 0x7f13026f;

  public static final int common_client_error_open_screen_share_need_seat_unlock = 0x7f130270;

  public static final int common_client_error_operation_invalid_before_enter_room = 0x7f130271;

  public static final int common_client_error_operation_not_supported_in_current_room_type = 0x7f130272;

  public static final int common_client_error_permission_denied = 0x7f130273;

  public static final int common_client_error_repeat_operation = 0x7f130274;

  public static final int common_client_error_request_id_invalid = 0x7f130275;

  public static final int common_client_error_request_id_repeat = 0x7f130276;

  public static final int common_client_error_request_no_permission = 0x7f130277;

  public static final int common_client_error_require_payment = 0x7f130278;

  public static final int common_client_error_room_id_invalid = 0x7f130279;

  public static final int common_client_error_room_name_invalid = 0x7f13027a;

  public static final int common_client_error_room_not_support_preloading = 0x7f13027b;

  public static final int common_client_error_sdk_app_id_not_found = 0x7f13027c;

  public static final int common_client_error_sdk_not_initialized = 0x7f13027d;

  public static final int common_client_error_seat_index_not_exist = 0x7f13027e;

  public static final int common_client_error_send_message_disabled_for_all = 0x7f13027f;

  public static final int common_client_error_send_message_disabled_for_current = 0x7f130280;

  public static final int common_client_error_start_screen_sharing_failed = 0x7f130281;

  /**
   * A success name sits inside the client error range at 0x282 (642), between
   * send_message_disabled_for_current and user_need_admin_permission. Placement follows the
   * letters s and u alone, so a field's position here says nothing about what kind of text it
   * holds.
   */
  public static final int common_client_error_success = 0x7f130282;

  public static final int common_client_error_user_need_admin_permission = 0x7f130283;

  public static final int common_client_error_user_need_owner_permission = 0x7f130284;

  public static final int common_client_error_user_not_exist = 0x7f130285;

  /**
   * The 11 common_common_ fields span 0x286 through 0x290 (646 to 656). They precede
   * common_connect_ because, after the shared common_co, m (0x6d) sorts below n (0x6e).
   */
  public static final int common_common_common_duration = 0x7f130286;

  public static final int common_common_common_people_number = 0x7f130287;

  public static final int common_common_gift_income = 0x7f130288;

  public static final int common_common_has_stop = 0x7f130289;

  public static final int common_common_like_count = 0x7f13028a;

  public static final int common_common_live_duration = 0x7f13028b;

  public static final int common_common_live_people_number = 0x7f13028c;

  public static final int common_common_message_count = 0x7f13028d;

  public static final int common_common_send_gift_people_count = 0x7f13028e;

  public static final int common_common_this_common_data = 0x7f13028f;

  public static final int common_common_this_live_data = 0x7f130290;

  public static final int common_connect_conflict = 0x7f130291;

  public static final int common_connect_error = 0x7f130292;

  public static final int common_connect_inviting = 0x7f130293;

  public static final int common_connect_inviting_append = 0x7f130294;

  public static final int common_connect_request_rejected = 0x7f130295;

  public static final int common_connection = 0x7f130296;

  public static final int common_connection_list_title = 0x7f130297;

  public static final int common_connection_room_full = 0x7f130298;

  public static final int common_disable_audio = 0x7f130299;

  public static final int common_disable_message = 0x7f13029a;

  public static final int common_disable_video = 0x7f13029b;

  public static final int common_disconnect_cancel = 0x7f13029c;

  public static final int common_disconnect_tips = 0x7f13029d;

  public static final int common_disconnection = 0x7f13029e;

  public static final int common_edit_cover = 0x7f13029f;

  public static final int common_enable_audience_request_link = 0x7f1302a0;

  public static final int common_enable_audio = 0x7f1302a1;

  public static final int common_enable_message = 0x7f1302a2;

  public static final int common_enable_video = 0x7f1302a3;

  public static final int common_end_connect = 0x7f1302a4;

  public static final int common_end_connection = 0x7f1302a5;

  public static final int common_end_connection_tips = 0x7f1302a6;

  public static final int common_end_link = 0x7f1302a7;

  public static final int common_end_live = 0x7f1302a8;

  public static final int common_end_pk = 0x7f1302a9;

  public static final int common_end_pk_tips = 0x7f1302aa;

  public static final int common_end_user = 0x7f1302ab;

  public static final int common_entered_room = 0x7f1302ac;

  public static final int common_exit_float_window_tip = 0x7f1302ad;

  public static final int common_fan_count = 0x7f1302ae;

  public static final int common_follow_anchor = 0x7f1302af;

  public static final int common_gift_title = 0x7f1302b0;

  public static final int common_hang_up = 0x7f1302b1;

  public static final int common_kick_out_of_room = 0x7f1302b2;

  public static final int common_kick_user_confirm_message = 0x7f1302b3;

  public static final int common_kicked_out_of_room_by_owner = 0x7f1302b4;

  public static final int common_link_mic_manager = 0x7f1302b5;

  public static final int common_live_has_stop = 0x7f1302b6;

  public static final int common_loading = 0x7f1302b7;

  public static final int common_more_settings = 0x7f1302b8;

  public static final int common_mute_audio = 0x7f1302b9;

  public static final int common_mute_audio_by_master = 0x7f1302ba;

  public static final int common_mute_video_by_owner = 0x7f1302bb;

  public static final int common_no_more_data = 0x7f1302bc;

  public static final int common_no_room_tip = 0x7f1302bd;

  public static final int common_receive = 0x7f1302be;

  public static final int common_recommended_list = 0x7f1302bf;

  public static final int common_reject = 0x7f1302c0;

  public static final int common_room_destroy = 0x7f1302c1;

  public static final int common_room_info_liveroom_id = 0x7f1302c2;

  public static final int common_seat_application_title = 0x7f1302c3;

  public static final int common_seat_list_title = 0x7f1302c4;

  public static final int common_send_message_disabled = 0x7f1302c5;

  public static final int common_send_message_enable = 0x7f1302c6;

  public static final int common_sent = 0x7f1302c7;

  /**
   * The common_server_error_ group holds 50 fields, 0x2c8 through 0x2f9 (offsets 712 to 761). As
   * with the client errors above, each name maps to exactly one ID. No two fields in this class
   * share a value, so an ID identifies a single field.
   */
  public static final int common_server_error_already_on_the_mic = 0x7f1302c8;

  public static final int common_server_error_already_on_the_mic_queue = 0x7f1302c9;

  public static final int common_server_error_battle_does_not_exist_or_has_ended = 0x7f1302ca;

  public static final int common_server_error_battle_session_has_ended = 0x7f1302cb;

  public static final int common_server_error_connection_does_not_exist = 0x7f1302cc;

  public static final int common_server_error_creating_battles_too_frequently = 0x7f1302cd;

  public static final int common_server_error_creating_connections_too_frequent = 0x7f1302ce;

  public static final int common_server_error_creating_rooms_exceeds_the_frequency_limit = 0x7f1302cf;

  public static final int common_server_error_exceeds_the_upper_limit = 0x7f1302d0;

  public static final int common_server_error_has_exceeded_the_limit_in_connection_or_battle = 0x7f1302d1;

  public static final int common_server_error_in_other_battle = 0x7f1302d2;

  public static final int common_server_error_insufficient_operation_permissions = 0x7f1302d3;

  public static final int common_server_error_invalid_room_type = 0x7f1302d4;

  public static final int common_server_error_is_connecting_with_other_rooms = 0x7f1302d5;

  public static final int common_server_error_is_not_allowed_to_cancel_battle_for_room_in_battle = 0x7f1302d6;

  public static final int common_server_error_metadata_no_valid_keys = 0x7f1302d7;

  public static final int common_server_error_metadata_number_of_keys_exceeds_the_limit = 0x7f1302d8;

  public static final int common_server_error_metadata_size_of_value_exceeds_the_limit = 0x7f1302d9;

  public static final int common_server_error_metadata_the_size_of_key_exceeds_the_maximum_byte_limit = 0x7f1302da;

  public static final int common_server_error_metadata_total_size_exceeds_the_limit = 0x7f1302db;

  public static final int common_server_error_mic_seat_is_locked = 0x7f1302dc;

  public static final int common_server_error_no_payment_information = 0x7f1302dd;

  public static final int common_server_error_no_rooms_in_the_battle_is_valid = 0x7f1302de;

  public static final int common_server_error_not_a_room_member = 0x7f1302df;

  public static final int common_server_error_not_on_the_mic_queue = 0x7f1302e0;

  public static final int common_server_error_not_on_the_mic_seat = 0x7f1302e1;

  public static final int common_server_error_not_started_yet = 0x7f1302e2;

  public static final int common_server_error_param_illegal = 0x7f1302e3;

  public static final int common_server_error_requires_password = 0x7f1302e4;

  public static final int common_server_error_room_admin_quantity_exceeds_the_upper_limit = 0x7f1302e5;

  public static final int common_server_error_room_does_not_exist = 0x7f1302e6;

  public static final int common_server_error_room_does_not_support_mic_ability = 0x7f1302e7;

  public static final int common_server_error_room_entry_password_error = 0x7f1302e8;

  public static final int common_server_error_room_id_exists = 0x7f1302e9;

  public static final int common_server_error_room_id_has_been_occupied_by_chat = 0x7f1302ea;

  public static final int common_server_error_room_id_has_been_used = 0x7f1302eb;

  public static final int common_server_error_room_is_full = 0x7f1302ec;

  public static final int common_server_error_room_is_in_connection = 0x7f1302ed;

  public static final int common_server_error_seat_is_already_occupied = 0x7f1302ee;

  public static final int common_server_error_signal_request_conflict = 0x7f1302ef;

  public static final int common_server_error_system_internal_error = 0x7f1302f0;

  public static final int common_server_error_tag_quantity_exceeds_upper_limit = 0x7f1302f1;

  public static final int common_server_error_the_room_is_not_in_the_battle = 0x7f1302f2;

  public static final int common_server_error_the_seat_list_is_empty = 0x7f1302f3;

  public static final int common_server_error_the_seats_are_all_taken = 0x7f1302f4;

  public static final int common_server_error_there_is_a_pending_battle_request = 0x7f1302f5;

  public static final int common_server_error_there_is_a_pending_connection_request = 0x7f1302f6;

  public static final int common_server_error_this_member_has_been_banned = 0x7f1302f7;

  public static final int common_server_error_this_member_has_been_muted = 0x7f1302f8;

  public static final int common_server_error_user_is_already_on_the_mic_seat = 0x7f1302f9;

  public static final int common_set_as_background = 0x7f1302fa;

  public static final int common_set_as_cover = 0x7f1302fb;

  public static final int common_settings = 0x7f1302fc;

  public static final int common_settings_bg_image = 0x7f1302fd;

  public static final int common_start_connection = 0x7f1302fe;

  public static final int common_start_live = 0x7f1302ff;

  public static final int common_start_video = 0x7f130300;

  public static final int common_stop_video = 0x7f130301;

  public static final int common_stream_categories = 0x7f130302;

  public static final int common_stream_categories_default = 0x7f130303;

  public static final int common_stream_privacy_status = 0x7f130304;

  public static final int common_stream_privacy_status_default = 0x7f130305;

  public static final int common_stream_privacy_status_privacy = 0x7f130306;

  public static final int common_terminate_room_connection_message = 0x7f130307;

  public static final int common_text_cancel_link_mic_apply = 0x7f130308;

  public static final int common_text_close_link_mic = 0x7f130309;

  public static final int common_text_link_mic_audio = 0x7f13030a;

  public static final int common_text_link_mic_selector = 0x7f13030b;

  public static final int common_text_link_mic_video = 0x7f13030c;

  public static final int common_tips_apply_link_mic = 0x7f13030d;

  public static final int common_titile_preset_cover = 0x7f13030e;

  public static final int common_title_link_mic_selector = 0x7f13030f;

  public static final int common_title_link_video_settings = 0x7f130310;

  public static final int common_toast_apply_link_mic = 0x7f130311;

  public static final int common_un_mute_audio_by_master = 0x7f130312;

  public static final int common_un_mute_video_by_master = 0x7f130313;

  public static final int common_unfollow_anchor = 0x7f130314;

  public static final int common_unmute_audio = 0x7f130315;

  public static final int common_user_id = 0x7f130316;

  public static final int common_video_config = 0x7f130317;

  public static final int common_video_params = 0x7f130318;

  public static final int common_video_settings_item_beauty = 0x7f130319;

  public static final int common_video_settings_item_flip = 0x7f13031a;

  public static final int common_video_settings_item_mirror = 0x7f13031b;

  /**
   * The 13 common_lantaren_ fields take 0x31c through 0x328 (796 to 808). Their values follow
   * common_video_settings_item_mirror at 0x31b, although character order would put these names
   * between common_kicked_out_of_room_by_owner and common_link_mic_manager. Find a field here by
   * its name, not by where the name would sort.
   */
  public static final int common_lantaren_empty_view = 0x7f13031c;

  public static final int common_lantaren_invite = 0x7f13031d;

  public static final int common_lantaren_invite_seat_canceled = 0x7f13031e;

  public static final int common_lantaren_kicked_out_of_seat = 0x7f13031f;

  public static final int common_lantaren_lock = 0x7f130320;

  public static final int common_lantaren_mute_seat = 0x7f130321;

  public static final int common_lantaren_need_agree = 0x7f130322;

  public static final int common_lantaren_receive_seat_invitation = 0x7f130323;

  public static final int common_lantaren_take_seat = 0x7f130324;

  public static final int common_lantaren_take_seat_rejected = 0x7f130325;

  public static final int common_lantaren_take_seat_timeout = 0x7f130326;

  public static final int common_lantaren_unlock = 0x7f130327;

  public static final int common_lantaren_unmuted_seat = 0x7f130328;

  /**
   * common_waiting_pass, at 0x329 (809), picks up ordinary name order again. Lowercase w sorts
   * after the v of common_video_settings_item_mirror, and the value continues by one from the last
   * common_lantaren_ field.
   */
  public static final int common_waiting_pass = 0x7f130329;

  public static final int common_word_warnning = 0x7f13032a;

  public static final int completed = 0x7f13032b;

  /**
   * confirm is offset 0x32c (812), which in decimal is 2131951616 + 812 = 2131952428. Any
   * confirm-like name under a prefix, such as showlive_btn_confirm or mtrl_picker_confirm, is a
   * separate field with its own ID.
   */
  public static final int confirm = 0x7f13032c;

  public static final int contact_count = 0x7f13032d;

  public static final int contact_title = 0x7f13032e;

  public static final int conversation_tab1 = 0x7f13032f;

  public static final int conversation_tab2 = 0x7f130330;

  public static final int conversation_tab3 = 0x7f130331;

  public static final int conversation_title = 0x7f130332;

  public static final int copy = 0x7f130333;

  public static final int copy_action = 0x7f130334;

  public static final int core_permission_dialog_positive_setting_text = 0x7f130335;

  public static final int core_permission_dialog_title = 0x7f130336;

  public static final int cover_video_require = 0x7f130337;

  public static final int create_group = 0x7f130338;

  public static final int crystal_exchange = 0x7f130339;

  public static final int custom_emoji = 0x7f13033a;

  public static final int custom_msg = 0x7f13033b;

  public static final int dabing = 0x7f13033c;

  public static final int dahaqian = 0x7f13033d;

  public static final int daku = 0x7f13033e;

  public static final int dangao = 0x7f13033f;

  public static final int dao = 0x7f130340;

  /**
   * The date_ names span 0x341 through 0x34e, which is 14 fields (833 to 846). A shorter name
   * sorts before a longer one that extends it, so date_day precedes date_day_short, and the same
   * holds for hour, minute, month, second and year.
   */
  public static final int date_day = 0x7f130341;

  public static final int date_day_short = 0x7f130342;

  public static final int date_hour = 0x7f130343;

  public static final int date_hour_short = 0x7f130344;

  public static final int date_minute = 0x7f130345;

  public static final int date_minute_short = 0x7f130346;

  public static final int date_month = 0x7f130347;

  public static final int date_month_short = 0x7f130348;

  public static final int date_second = 0x7f130349;

  public static final int date_second_short = 0x7f13034a;

  /**
   * At 0x34b (843), date_tommorow sorts after date_second_short and before date_year. The name is
   * matched exactly as spelled, so any reference must use this spelling to compile.
   */
  public static final int date_tommorow = 0x7f13034b;

  public static final int date_year = 0x7f13034c;

  public static final int date_year_short = 0x7f13034d;

  public static final int date_yesterday = 0x7f13034e;

  public static final int day_picker_hint = 0x7f13034f;

  public static final int declaration_txt = 0x7f130350;

  public static final int default_friend = 0x7f130351;

  public static final int default_hint = 0x7f130352;

  public static final int delete_account_des = 0x7f130353;

  public static final int delete_action = 0x7f130354;

  public static final int dengpao = 0x7f130355;

  public static final int device_info = 0x7f130356;

  public static final int deyi = 0x7f130357;

  public static final int dialog_confirm_delete = 0x7f130358;

  /**
   * The six dialog_protocol_ fields are 0x359 through 0x35e (857 to 862). dialog_protocol_text
   * precedes text1 and text2 because a shorter prefix sorts first, and the digit 1 precedes 2.
   */
  public static final int dialog_protocol_agree = 0x7f130359;

  public static final int dialog_protocol_disagree = 0x7f13035a;

  public static final int dialog_protocol_text = 0x7f13035b;

  public static final int dialog_protocol_text1 = 0x7f13035c;

  public static final int dialog_protocol_text2 = 0x7f13035d;

  public static final int dialog_protocol_title = 0x7f13035e;

  public static final int dialog_reset_avatar_model = 0x7f13035f;

  public static final int diamond_balance = 0x7f130360;

  public static final int diaoxie = 0x7f130361;

  public static final int dismiss_group_tip = 0x7f130362;

  public static final int dismiss_tip_after = 0x7f130363;

  public static final int dismiss_tip_before = 0x7f130364;

  public static final int dissolve = 0x7f130365;

  /**
   * Names ending in _easy_photos are not grouped: cancel_easy_photos sits at 0x22e, this one at
   * 0x366, and others appear up to video_selection_easy_photos at 0x693. Ordering uses the start
   * of a name, so a shared suffix never brings fields together.
   */
  public static final int done_easy_photos = 0x7f130366;

  public static final int down_cancle_send = 0x7f130367;

  /**
   * The ten download_ names fill 0x368 through 0x371 (872 to 881). downloaded and downloading
   * follow at 0x372 and 0x373 because the underscore after download sorts below lowercase e and i.
   */
  public static final int download_click_open = 0x7f130368;

  public static final int download_coming_soon_download = 0x7f130369;

  public static final int download_current_downloaded_length = 0x7f13036a;

  public static final int download_current_downloading_progress = 0x7f13036b;

  public static final int download_download_fail = 0x7f13036c;

  public static final int download_file_download = 0x7f13036d;

  public static final int download_file_error = 0x7f13036e;

  public static final int download_paused = 0x7f13036f;

  public static final int download_tips = 0x7f130370;

  public static final int download_trickter = 0x7f130371;

  public static final int downloaded = 0x7f130372;

  public static final int downloading = 0x7f130373;

  public static final int drill_calculate_rule = 0x7f130374;

  public static final int drill_calculate_rule_ps = 0x7f130375;

  public static final int duoyun = 0x7f130376;

  public static final int edit_easy_photos = 0x7f130377;

  public static final int empty_easy_photos = 0x7f130378;

  /**
   * error (0x379, offset 889) and error_a11y_label (0x37a) are adjacent only because one name
   * extends the other. As elsewhere, adding 1 to one field to reach another depends entirely on
   * where the names sort.
   */
  public static final int error = 0x7f130379;

  public static final int error_a11y_label = 0x7f13037a;

  public static final int error_icon_content_description = 0x7f13037b;

  public static final int etc = 0x7f13037c;

  public static final int exchange_money = 0x7f13037d;

  public static final int exit_group = 0x7f13037e;

  public static final int exit_pk = 0x7f13037f;

  public static final int expand_button_title = 0x7f130380;

  public static final int exposed_dropdown_menu_content_description = 0x7f130381;

  public static final int fab_transformation_scrim_behavior = 0x7f130382;

  public static final int fab_transformation_sheet_behavior = 0x7f130383;

  public static final int face_beauty_function_tips = 0x7f130384;

  public static final int fadai = 0x7f130385;

  public static final int fadou = 0x7f130386;

  public static final int fans = 0x7f130387;

  /**
   * The five fate_message fields span 0x388 through 0x38c (904 to 908). The bare fate_message
   * comes first as the shortest name, and fate_message_unReward comes last because lowercase u
   * sorts after r.
   */
  public static final int fate_message = 0x7f130388;

  public static final int fate_message_gift = 0x7f130389;

  public static final int fate_message_new = 0x7f13038a;

  public static final int fate_message_reward = 0x7f13038b;

  public static final int fate_message_unReward = 0x7f13038c;

  public static final int feiji = 0x7f13038d;

  public static final int feiwen = 0x7f13038e;

  public static final int fendou = 0x7f13038f;

  public static final int fengche = 0x7f130390;

  public static final int fennen_1 = 0x7f130391;

  public static final int file = 0x7f130392;

  public static final int file_extra = 0x7f130393;

  public static final int file_path = 0x7f130394;

  /**
   * The fin_mop_plugin_ names take 11 fields (0x395 to 0x39f), and the fin_mop_plugins_ names take
   * the next 12 (0x3a0 to 0x3ab), 23 in all. Every singular plugin_ name comes first because
   * underscore sorts below s.
   */
  public static final int fin_mop_plugin_amap = 0x7f130395;

  public static final int fin_mop_plugin_amap_not_installed = 0x7f130396;

  public static final int fin_mop_plugin_baidu_map = 0x7f130397;

  public static final int fin_mop_plugin_baidu_map_not_installed = 0x7f130398;

  public static final int fin_mop_plugin_cancel = 0x7f130399;

  public static final int fin_mop_plugin_google_map = 0x7f13039a;

  public static final int fin_mop_plugin_google_map_not_installed = 0x7f13039b;

  public static final int fin_mop_plugin_no_supported_map_found = 0x7f13039c;

  public static final int fin_mop_plugin_poi_not_found = 0x7f13039d;

  public static final int fin_mop_plugin_tencent_map = 0x7f13039e;

  public static final int fin_mop_plugin_tencent_map_not_installed = 0x7f13039f;

  public static final int fin_mop_plugins_choose_poi_title = 0x7f1303a0;

  public static final int fin_mop_plugins_confirm = 0x7f1303a1;

  public static final int fin_mop_plugins_do_not_show_location = 0x7f1303a2;

  public static final int fin_mop_plugins_location = 0x7f1303a3;

  public static final int fin_mop_plugins_location2 = 0x7f1303a4;

  public static final int fin_mop_plugins_msg_location_failure = 0x7f1303a5;

  public static final int fin_mop_plugins_msg_location_failure_permission_denied = 0x7f1303a6;

  public static final int fin_mop_plugins_msg_location_failure_permission_disallow_by_applet = 0x7f1303a7;

  public static final int fin_mop_plugins_search_location_hint = 0x7f1303a8;

  public static final int fin_mop_plugins_search_near_location = 0x7f1303a9;

  public static final int fin_mop_plugins_searching_near_location = 0x7f1303aa;

  public static final int fin_mop_plugins_view_more_location = 0x7f1303ab;

  public static final int forbid_join = 0x7f1303ac;

  public static final int fu_base_is_tracking_text = 0x7f1303ad;

  public static final int ganga = 0x7f1303ae;

  public static final int gdt_ads_id = 0x7f1303af;

  public static final int gdt_ads_secret = 0x7f1303b0;

  public static final int get_system_notice = 0x7f1303b1;

  public static final int get_user_info_tips_after = 0x7f1303b2;

  public static final int get_user_info_tips_before = 0x7f1303b3;

  public static final int get_verify_params_failed = 0x7f1303b4;

  public static final int gif_easy_photos = 0x7f1303b5;

  public static final int gift_diamond = 0x7f1303b6;

  public static final int gift_diamond_introduction = 0x7f1303b7;

  public static final int gouyin = 0x7f1303b8;

  public static final int greet_audio = 0x7f1303b9;

  /**
   * group, at 0x3ba (954), precedes every group_ field because it is their shared prefix.
   * group_apply_click_handle at 0x3bb then starts the run that ends with group_type at 0x3c7.
   */
  public static final int group = 0x7f1303ba;

  public static final int group_apply_click_handle = 0x7f1303bb;

  public static final int group_apply_members = 0x7f1303bc;

  public static final int group_apply_tips = 0x7f1303bd;

  public static final int group_detail = 0x7f1303be;

  public static final int group_icon = 0x7f1303bf;

  public static final int group_id = 0x7f1303c0;

  public static final int group_id_null = 0x7f1303c1;

  public static final int group_join_type = 0x7f1303c2;

  public static final int group_members = 0x7f1303c3;

  public static final int group_name = 0x7f1303c4;

  public static final int group_notice = 0x7f1303c5;

  public static final int group_remove_member = 0x7f1303c6;

  public static final int group_type = 0x7f1303c7;

  public static final int guzhang = 0x7f1303c8;

  public static final int haixiu = 0x7f1303c9;

  public static final int hanxiao = 0x7f1303ca;

  public static final int has_read = 0x7f1303cb;

  public static final int help_center = 0x7f1303cc;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1303cd;

  public static final int hide_location_des = 0x7f1303ce;

  /**
   * The seven hms_ fields take 0x3cf through 0x3d5 (975 to 981). Names inside the run still follow
   * character order, so hms_is_spoof comes before hms_push_channel and hms_spoof_hints.
   */
  public static final int hms_apk_not_installed_hints = 0x7f1303cf;

  public static final int hms_bindfaildlg_message = 0x7f1303d0;

  public static final int hms_bindfaildlg_title = 0x7f1303d1;

  public static final int hms_confirm = 0x7f1303d2;

  public static final int hms_is_spoof = 0x7f1303d3;

  public static final int hms_push_channel = 0x7f1303d4;

  public static final int hms_spoof_hints = 0x7f1303d5;

  public static final int hold_say = 0x7f1303d6;

  public static final int home_function_name_beauty = 0x7f1303d7;

  public static final int home_function_name_beauty_body = 0x7f1303d8;

  public static final int home_function_name_makeup = 0x7f1303d9;

  public static final int home_function_name_sticker = 0x7f1303da;

  /**
   * home_tab1 and home_tab2 sit at 0x3db and 0x3dc. They are adjacent because their names differ
   * only in the final digit, and the home_function_name_ fields before them end at 0x3da.
   */
  public static final int home_tab1 = 0x7f1303db;

  public static final int home_tab2 = 0x7f1303dc;

  public static final int hongdenglong = 0x7f1303dd;

  public static final int hongshuangxi = 0x7f1303de;

  public static final int how_to_get_gift_diamond = 0x7f1303df;

  public static final int how_to_get_gift_diamond_way1 = 0x7f1303e0;

  public static final int how_to_get_gift_diamond_way2 = 0x7f1303e1;

  public static final int huaixiao = 0x7f1303e2;

  public static final int huishou = 0x7f1303e3;

  public static final int huitou = 0x7f1303e4;

  public static final int i_know = 0x7f1303e5;

  public static final int icon_content_description = 0x7f1303e6;

  public static final int identifier_hiad_str_2 = 0x7f1303e7;

  public static final int identifier_hiad_str_3 = 0x7f1303e8;

  public static final int im_logined = 0x7f1303e9;

  public static final int in_group_nick_name = 0x7f1303ea;

  /**
   * The eight income_ fields run from 0x3eb to 0x3f2 (1003 to 1010). income_faq_1 to income_faq_3
   * come before income_faq_answer_1 because the digit 1 (0x31) sorts below lowercase a.
   * income_rule1 and income_rule2 close the run.
   */
  public static final int income_faq_1 = 0x7f1303eb;

  public static final int income_faq_2 = 0x7f1303ec;

  public static final int income_faq_3 = 0x7f1303ed;

  public static final int income_faq_answer_1 = 0x7f1303ee;

  public static final int income_faq_answer_2 = 0x7f1303ef;

  public static final int income_faq_answer_3 = 0x7f1303f0;

  public static final int income_rule1 = 0x7f1303f1;

  public static final int income_rule2 = 0x7f1303f2;

  public static final int indicator_color_error = 0x7f1303f3;

  public static final int indicator_null_error = 0x7f1303f4;

  public static final int input_declaration_txt = 0x7f1303f5;

  public static final int input_tip = 0x7f1303f6;

  public static final int invalid_command = 0x7f1303f7;

  public static final int invite_fail = 0x7f1303f8;

  public static final int invite_ins_female = 0x7f1303f9;

  public static final int invite_ins_male = 0x7f1303fa;

  public static final int invite_joined_group = 0x7f1303fb;

  public static final int invite_suc = 0x7f1303fc;

  public static final int item_view_role_description = 0x7f1303fd;

  public static final int jidong = 0x7f1303fe;

  public static final int jie = 0x7f1303ff;

  public static final int jiewu = 0x7f130400;

  public static final int jingkong = 0x7f130401;

  public static final int jingya = 0x7f130402;

  public static final int join_group = 0x7f130403;

  public static final int join_group_tip = 0x7f130404;

  public static final int join_group_type = 0x7f130405;

  public static final int joined_tip = 0x7f130406;

  public static final int kafei = 0x7f130407;

  public static final int keai = 0x7f130408;

  public static final int kelian = 0x7f130409;

  public static final int ketou = 0x7f13040a;

  public static final int kick_group = 0x7f13040b;

  public static final int kick_group_tip = 0x7f13040c;

  public static final int koubi = 0x7f13040d;

  public static final int ku = 0x7f13040e;

  public static final int kuaikule = 0x7f13040f;

  public static final int kulou = 0x7f130410;

  public static final int kun = 0x7f130411;

  /**
   * kun is at 0x411 (1041) and kun2 at 0x412 (1042). A name that is a prefix of another always
   * sorts first, which is why the shorter one takes the smaller ID.
   */
  public static final int kun2 = 0x7f130412;

  public static final int lanqiu = 0x7f130413;

  public static final int last_update = 0x7f130414;

  public static final int launch_call = 0x7f130415;

  public static final int lazhu = 0x7f130416;

  public static final int lenghan = 0x7f130417;

  public static final int lengsediao_1 = 0x7f130418;

  /**
   * The 14 light_makeup_ fields span 0x419 through 0x426 (1049 to 1062). They sit well before the
   * makeup_ run at 0x447 because ordering uses the first letters of the whole name, l versus m.
   */
  public static final int light_makeup_chicha = 0x7f130419;

  public static final int light_makeup_dongri = 0x7f13041a;

  public static final int light_makeup_fengye = 0x7f13041b;

  public static final int light_makeup_fugu = 0x7f13041c;

  public static final int light_makeup_jinli = 0x7f13041d;

  public static final int light_makeup_meizi = 0x7f13041e;

  public static final int light_makeup_naiyou = 0x7f13041f;

  public static final int light_makeup_nanyou = 0x7f130420;

  public static final int light_makeup_pengke = 0x7f130421;

  public static final int light_makeup_qingtou = 0x7f130422;

  public static final int light_makeup_suzui = 0x7f130423;

  public static final int light_makeup_taohua = 0x7f130424;

  public static final int light_makeup_xiyou = 0x7f130425;

  public static final int light_makeup_yanshi = 0x7f130426;

  public static final int line_busy = 0x7f130427;

  public static final int lipindai = 0x7f130428;

  public static final int liuhan = 0x7f130429;

  public static final int liulei = 0x7f13042a;

  public static final int live_group_live = 0x7f13042b;

  public static final int live_group_live_end = 0x7f13042c;

  public static final int live_group_live_streaming = 0x7f13042d;

  public static final int live_group_user_live = 0x7f13042e;

  public static final int live_photo_save_succeed = 0x7f13042f;

  public static final int live_room = 0x7f130430;

  public static final int liwu = 0x7f130431;

  public static final int load_msg_error = 0x7f130432;

  public static final int loading = 0x7f130433;

  public static final int loading_go_auth = 0x7f130434;

  public static final int loading_go_pay = 0x7f130435;

  public static final int location_extra = 0x7f130436;

  public static final int long_click_delete_quick_audio_tip = 0x7f130437;

  public static final int long_click_delete_word_tip = 0x7f130438;

  public static final int long_legs = 0x7f130439;

  /**
   * The 11 m3_sys_motion_easing_ fields span 0x43a to 0x444 (1082 to 1092). They come after
   * long_legs and before maikefeng because the digit 3 (0x33) sorts below every lowercase letter.
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f13043a;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13043b;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f13043c;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13043d;

  public static final int m3_sys_motion_easing_legacy = 0x7f13043e;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f13043f;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130440;

  public static final int m3_sys_motion_easing_linear = 0x7f130441;

  public static final int m3_sys_motion_easing_standard = 0x7f130442;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130443;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130444;

  public static final int maikefeng = 0x7f130445;

  public static final int majiang = 0x7f130446;

  /**
   * The makeup_ names span 0x447 through 0x468, which is 34 fields (1095 to 1128). Within the run,
   * makeup_boyfriend and makeup_clear come before the makeup_combination_ group because b and cl
   * sort ahead of co.
   */
  public static final int makeup_boyfriend = 0x7f130447;

  public static final int makeup_clear = 0x7f130448;

  /**
   * The makeup_combination_ group takes 18 fields, 0x449 through 0x45a (1097 to 1114). Its members
   * follow the letters after the prefix, from chaomo to ziyun.
   */
  public static final int makeup_combination_chaomo = 0x7f130449;

  public static final int makeup_combination_charming = 0x7f13044a;

  public static final int makeup_combination_chuju = 0x7f13044b;

  public static final int makeup_combination_chuqiu = 0x7f13044c;

  public static final int makeup_combination_gangfeng = 0x7f13044d;

  public static final int makeup_combination_hongfeng = 0x7f13044e;

  public static final int makeup_combination_jianling = 0x7f13044f;

  public static final int makeup_combination_neighbor = 0x7f130450;

  public static final int makeup_combination_nuandong = 0x7f130451;

  public static final int makeup_combination_occident = 0x7f130452;

  public static final int makeup_combination_qianzhihe = 0x7f130453;

  public static final int makeup_combination_renyu = 0x7f130454;

  public static final int makeup_combination_rose = 0x7f130455;

  public static final int makeup_combination_sexy = 0x7f130456;

  public static final int makeup_combination_shaonv = 0x7f130457;

  public static final int makeup_combination_sweet = 0x7f130458;

  public static final int makeup_combination_yanshimao = 0x7f130459;

  public static final int makeup_combination_ziyun = 0x7f13045a;

  public static final int makeup_customize = 0x7f13045b;

  public static final int makeup_grapefruit = 0x7f13045c;

  public static final int makeup_peach_blossom = 0x7f13045d;

  /**
   * The 11 makeup_radio_ fields fill 0x45e through 0x468 (1118 to 1128), ending the makeup_ run.
   * Between the two groups, makeup_customize, makeup_grapefruit and makeup_peach_blossom sort by
   * their own letters.
   */
  public static final int makeup_radio_blusher = 0x7f13045e;

  public static final int makeup_radio_contact_lens = 0x7f13045f;

  public static final int makeup_radio_eye_liner = 0x7f130460;

  public static final int makeup_radio_eye_shadow = 0x7f130461;

  public static final int makeup_radio_eyebrow = 0x7f130462;

  public static final int makeup_radio_eyelash = 0x7f130463;

  public static final int makeup_radio_foundation = 0x7f130464;

  public static final int makeup_radio_highlight = 0x7f130465;

  public static final int makeup_radio_lipstick = 0x7f130466;

  public static final int makeup_radio_remove = 0x7f130467;

  public static final int makeup_radio_shadow = 0x7f130468;

  public static final int manager = 0x7f130469;

  public static final int manager_judge = 0x7f13046a;

  public static final int maomi = 0x7f13046b;

  /**
   * The 22 material_ fields span 0x46c through 0x481 (1132 to 1153). They follow maomi because,
   * after the shared ma, t sorts above o, and they end before meigui at 0x482.
   */
  public static final int material_clock_display_divider = 0x7f13046c;

  public static final int material_clock_toggle_content_description = 0x7f13046d;

  public static final int material_hour_24h_suffix = 0x7f13046e;

  public static final int material_hour_selection = 0x7f13046f;

  public static final int material_hour_suffix = 0x7f130470;

  public static final int material_minute_selection = 0x7f130471;

  public static final int material_minute_suffix = 0x7f130472;

  public static final int material_motion_easing_accelerated = 0x7f130473;

  public static final int material_motion_easing_decelerated = 0x7f130474;

  public static final int material_motion_easing_emphasized = 0x7f130475;

  public static final int material_motion_easing_linear = 0x7f130476;

  public static final int material_motion_easing_standard = 0x7f130477;

  public static final int material_slider_range_end = 0x7f130478;

  public static final int material_slider_range_start = 0x7f130479;

  public static final int material_slider_value = 0x7f13047a;

  public static final int material_timepicker_am = 0x7f13047b;

  public static final int material_timepicker_clock_mode_description = 0x7f13047c;

  public static final int material_timepicker_hour = 0x7f13047d;

  public static final int material_timepicker_minute = 0x7f13047e;

  public static final int material_timepicker_pm = 0x7f13047f;

  public static final int material_timepicker_select_time = 0x7f130480;

  public static final int material_timepicker_text_input_mode_description = 0x7f130481;

  public static final int meigui = 0x7f130482;

  public static final int memeda = 0x7f130483;

  public static final int messages_header = 0x7f130484;

  public static final int miantiao = 0x7f130485;

  public static final int mifan = 0x7f130486;

  public static final int mine_photo_album_tip = 0x7f130487;

  public static final int modify_group_avatar = 0x7f130488;

  public static final int modify_group_name = 0x7f130489;

  public static final int modify_group_name_is = 0x7f13048a;

  public static final int modify_group_name_success = 0x7f13048b;

  public static final int modify_group_notice = 0x7f13048c;

  public static final int modify_group_notice_success = 0x7f13048d;

  public static final int modify_icon_fail = 0x7f13048e;

  public static final int modify_icon_suc = 0x7f13048f;

  public static final int modify_nick_name_in_goup = 0x7f130490;

  public static final int modify_nickname_success = 0x7f130491;

  public static final int modify_notice = 0x7f130492;

  public static final int month_picker_hint = 0x7f130493;

  public static final int move_owner = 0x7f130494;

  public static final int msg_no_camera_easy_photos = 0x7f130495;

  /**
   * The mtrl_ names take 62 fields, 0x496 through 0x4d3 (1174 to 1235). Sub-prefixes such as
   * badge, checkbox, chip, exceed, picker, switch and timepicker follow one another by their first
   * letters.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f130496;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130497;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130498;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130499;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f13049a;

  public static final int mtrl_checkbox_button_path_checked = 0x7f13049b;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f13049c;

  public static final int mtrl_checkbox_button_path_name = 0x7f13049d;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f13049e;

  public static final int mtrl_checkbox_state_description_checked = 0x7f13049f;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1304a0;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1304a1;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1304a2;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1304a3;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1304a4;

  /**
   * The mtrl_picker_ group alone spans 37 fields, 0x4a5 through 0x4c9 (1189 to 1225).
   * mtrl_picker_a11y_next_month comes first because the digit 1 in a11y sorts below every letter
   * that starts the other picker names.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1304a5;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1304a6;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1304a7;

  public static final int mtrl_picker_announce_current_selection = 0x7f1304a8;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1304a9;

  public static final int mtrl_picker_cancel = 0x7f1304aa;

  public static final int mtrl_picker_confirm = 0x7f1304ab;

  public static final int mtrl_picker_date_header_selected = 0x7f1304ac;

  public static final int mtrl_picker_date_header_title = 0x7f1304ad;

  public static final int mtrl_picker_date_header_unselected = 0x7f1304ae;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1304af;

  public static final int mtrl_picker_end_date_description = 0x7f1304b0;

  public static final int mtrl_picker_invalid_format = 0x7f1304b1;

  public static final int mtrl_picker_invalid_format_example = 0x7f1304b2;

  public static final int mtrl_picker_invalid_format_use = 0x7f1304b3;

  public static final int mtrl_picker_invalid_range = 0x7f1304b4;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1304b5;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1304b6;

  public static final int mtrl_picker_out_of_range = 0x7f1304b7;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1304b8;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1304b9;

  public static final int mtrl_picker_range_header_selected = 0x7f1304ba;

  public static final int mtrl_picker_range_header_title = 0x7f1304bb;

  public static final int mtrl_picker_range_header_unselected = 0x7f1304bc;

  public static final int mtrl_picker_save = 0x7f1304bd;

  public static final int mtrl_picker_start_date_description = 0x7f1304be;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1304bf;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1304c0;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1304c1;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1304c2;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1304c3;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1304c4;

  public static final int mtrl_picker_today_description = 0x7f1304c5;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1304c6;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1304c7;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1304c8;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1304c9;

  public static final int mtrl_switch_thumb_group_name = 0x7f1304ca;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1304cb;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1304cc;

  public static final int mtrl_switch_thumb_path_name = 0x7f1304cd;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1304ce;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1304cf;

  public static final int mtrl_switch_track_decoration_path = 0x7f1304d0;

  public static final int mtrl_switch_track_path = 0x7f1304d1;

  public static final int mtrl_timepicker_cancel = 0x7f1304d2;

  public static final int mtrl_timepicker_confirm = 0x7f1304d3;

  public static final int my_crystal = 0x7f1304d4;

  public static final int my_fans_des = 0x7f1304d5;

  public static final int my_level_des = 0x7f1304d6;

  public static final int my_like = 0x7f1304d7;

  public static final int my_money = 0x7f1304d8;

  public static final int naiping = 0x7f1304d9;

  public static final int nanguo = 0x7f1304da;

  public static final int naozhong = 0x7f1304db;

  /**
   * The 13 net_ fields span 0x4dc through 0x4e8 (1244 to 1256). net_error at 0x4e0 follows
   * net_download_error because d sorts below e, even though the shorter name is a suffix of it.
   */
  public static final int net_connect_error = 0x7f1304dc;

  public static final int net_connect_timeout_error = 0x7f1304dd;

  public static final int net_dialog_msg = 0x7f1304de;

  public static final int net_download_error = 0x7f1304df;

  public static final int net_error = 0x7f1304e0;

  public static final int net_host_error = 0x7f1304e1;

  public static final int net_no_cache_error = 0x7f1304e2;

  public static final int net_null_error = 0x7f1304e3;

  public static final int net_other_error = 0x7f1304e4;

  public static final int net_parse_error = 0x7f1304e5;

  public static final int net_request_error = 0x7f1304e6;

  public static final int net_server_error = 0x7f1304e7;

  public static final int net_url_error = 0x7f1304e8;

  public static final int new_friend = 0x7f1304e9;

  public static final int no_audio_tip = 0x7f1304ea;

  public static final int no_emoji = 0x7f1304eb;

  public static final int no_error_message = 0x7f1304ec;

  public static final int no_event_cancle_tip = 0x7f1304ed;

  public static final int no_event_confirm_tip = 0x7f1304ee;

  public static final int no_photos_easy_photos = 0x7f1304ef;

  public static final int no_response = 0x7f1304f0;

  public static final int no_response_call = 0x7f1304f1;

  public static final int no_support_custom_msg = 0x7f1304f2;

  public static final int noble_emp_content = 0x7f1304f3;

  public static final int not_set = 0x7f1304f4;

  public static final int nu = 0x7f1304f5;

  public static final int offline_call_tip = 0x7f1304f6;

  public static final int ok_emoji = 0x7f1304f7;

  public static final int one_key_login_btn_text = 0x7f1304f8;

  public static final int online_notification = 0x7f1304f9;

  public static final int open_file_tips = 0x7f1304fa;

  public static final int open_silent = 0x7f1304fb;

  public static final int origin = 0x7f1304fc;

  public static final int original_easy_photos = 0x7f1304fd;

  public static final int other_line_busy = 0x7f1304fe;

  public static final int ouhuo = 0x7f1304ff;

  /**
   * The 13 party_room_search_ fields fill 0x500 through 0x50c (1280 to 1292). With the offset at
   * exactly 0x500, the low 16 bits read 1280, and the type byte 0x13 above them is unchanged.
   */
  public static final int party_room_search_action = 0x7f130500;

  public static final int party_room_search_audience_count = 0x7f130501;

  public static final int party_room_search_empty_desc = 0x7f130502;

  public static final int party_room_search_empty_title = 0x7f130503;

  public static final int party_room_search_error_title = 0x7f130504;

  public static final int party_room_search_go_party = 0x7f130505;

  public static final int party_room_search_hint = 0x7f130506;

  public static final int party_room_search_history_clear = 0x7f130507;

  public static final int party_room_search_history_title = 0x7f130508;

  public static final int party_room_search_input_tip = 0x7f130509;

  public static final int party_room_search_quick_join = 0x7f13050a;

  public static final int party_room_search_retry = 0x7f13050b;

  public static final int party_room_search_status_in_party = 0x7f13050c;

  public static final int password_toggle_content_description = 0x7f13050d;

  public static final int path_password_eye = 0x7f13050e;

  public static final int path_password_eye_mask_strike_through = 0x7f13050f;

  public static final int path_password_eye_mask_visible = 0x7f130510;

  public static final int path_password_strike_through = 0x7f130511;

  public static final int permission_content = 0x7f130512;

  public static final int permissions_again_easy_photos = 0x7f130513;

  public static final int permissions_die_easy_photos = 0x7f130514;

  /**
   * The seven permissionx_ names take 0x515 through 0x51b (1301 to 1307). They follow
   * permissions_die_easy_photos because x sorts above s at the eleventh character.
   */
  public static final int permissionx_access_background_location = 0x7f130515;

  public static final int permissionx_body_sensor_background = 0x7f130516;

  public static final int permissionx_manage_external_storage = 0x7f130517;

  public static final int permissionx_post_notification = 0x7f130518;

  public static final int permissionx_request_install_packages = 0x7f130519;

  public static final int permissionx_system_alert_window = 0x7f13051a;

  public static final int permissionx_write_settings = 0x7f13051b;

  public static final int photo = 0x7f13051c;

  public static final int piaochong = 0x7f13051d;

  public static final int pic = 0x7f13051e;

  public static final int picture_extra = 0x7f13051f;

  public static final int picture_selection_easy_photos = 0x7f130520;

  public static final int piezui = 0x7f130521;

  public static final int pijiu = 0x7f130522;

  public static final int pingpang = 0x7f130523;

  public static final int piqiu = 0x7f130524;

  public static final int play_error_tip = 0x7f130525;

  public static final int preference_copied = 0x7f130526;

  public static final int preview_current_number_easy_photos = 0x7f130527;

  public static final int private_group = 0x7f130528;

  public static final int profile_add_wording = 0x7f130529;

  public static final int profile_black = 0x7f13052a;

  public static final int profile_chat = 0x7f13052b;

  public static final int profile_del = 0x7f13052c;

  public static final int profile_detail = 0x7f13052d;

  public static final int profile_id = 0x7f13052e;

  public static final int profile_remark = 0x7f13052f;

  public static final int profile_remark_edit = 0x7f130530;

  public static final int public_group = 0x7f130531;

  public static final int pull_black_message1 = 0x7f130532;

  public static final int pull_black_message2 = 0x7f130533;

  public static final int push_cat_body = 0x7f130534;

  public static final int push_cat_head = 0x7f130535;

  public static final int puzzle_easy_photos = 0x7f130536;

  public static final int qiang = 0x7f130537;

  public static final int qiaoda = 0x7f130538;

  public static final int qingwa = 0x7f130539;

  public static final int qiudale = 0x7f13053a;

  public static final int quantou = 0x7f13053b;

  public static final int quit_group = 0x7f13053c;

  public static final int quit_group_tip = 0x7f13053d;

  /**
   * recharge_agreement and its three numbered forms are 0x53e through 0x541 (1342 to 1345). The
   * bare name comes first as the shortest, then 1, 2 and 3 in digit order.
   */
  public static final int recharge_agreement = 0x7f13053e;

  public static final int recharge_agreement1 = 0x7f13053f;

  public static final int recharge_agreement2 = 0x7f130540;

  public static final int recharge_agreement3 = 0x7f130541;

  public static final int record_audio_warnning = 0x7f130542;

  public static final int record_fail = 0x7f130543;

  public static final int record_limit_tips = 0x7f130544;

  public static final int record_null = 0x7f130545;

  public static final int record_occupied = 0x7f130546;

  public static final int record_time_tip = 0x7f130547;

  public static final int recover = 0x7f130548;

  public static final int refuse = 0x7f130549;

  public static final int refused = 0x7f13054a;

  public static final int reject_call = 0x7f13054b;

  public static final int reject_calls = 0x7f13054c;

  public static final int reject_group_calls = 0x7f13054d;

  public static final int reject_join_tip = 0x7f13054e;

  public static final int reject_request_online = 0x7f13054f;

  public static final int reject_request_pk = 0x7f130550;

  public static final int release_end = 0x7f130551;

  public static final int remind_open_floating_window = 0x7f130552;

  public static final int remove = 0x7f130553;

  public static final int remove_fail_tip = 0x7f130554;

  public static final int remove_group_member = 0x7f130555;

  public static final int remove_member = 0x7f130556;

  public static final int remove_tip_fail = 0x7f130557;

  public static final int remove_tip_suc = 0x7f130558;

  public static final int replay_action = 0x7f130559;

  public static final int reply_title = 0x7f13055a;

  public static final int request_close_online = 0x7f13055b;

  public static final int request_failure = 0x7f13055c;

  public static final int request_online = 0x7f13055d;

  public static final int request_pk = 0x7f13055e;

  public static final int request_wait = 0x7f13055f;

  public static final int resend_action = 0x7f130560;

  public static final int revoke_action = 0x7f130561;

  public static final int revoke_fail = 0x7f130562;

  public static final int revoke_tips = 0x7f130563;

  public static final int revoke_tips_other = 0x7f130564;

  public static final int revoke_tips_you = 0x7f130565;

  /**
   * The nine rl_ fields span 0x566 through 0x56e (1382 to 1390). The two-letter prefix rl sorts
   * after revoke_ and before ruo because l lies between e and u.
   */
  public static final int rl_once_time_send_most_of_10 = 0x7f130566;

  public static final int rl_red_packet_detail_goto_balance = 0x7f130567;

  public static final int rl_red_packet_detail_statistics_all_snatched = 0x7f130568;

  public static final int rl_red_packet_detail_statistics_all_snatched_group = 0x7f130569;

  public static final int rl_red_packet_detail_statistics_not_snatch = 0x7f13056a;

  public static final int rl_red_packet_detail_statistics_not_snatch_group = 0x7f13056b;

  public static final int rl_red_packet_detail_statistics_snatching = 0x7f13056c;

  public static final int rl_red_packet_nick_suffix = 0x7f13056d;

  public static final int rl_red_packet_words_default = 0x7f13056e;

  public static final int ruo = 0x7f13056f;

  public static final int say_hello_once = 0x7f130570;

  public static final int say_time_short = 0x7f130571;

  public static final int sdk_version = 0x7f130572;

  public static final int se = 0x7f130573;

  public static final int search_call_hint = 0x7f130574;

  public static final int search_menu_title = 0x7f130575;

  public static final int searchbar_scrolling_view_behavior = 0x7f130576;

  public static final int searchview_clear_text_content_description = 0x7f130577;

  public static final int searchview_navigation_content_description = 0x7f130578;

  public static final int select_call_user = 0x7f130579;

  public static final int select_puzzle_photos = 0x7f13057a;

  /**
   * The 12 selector_ fields fill 0x57b through 0x586 (1403 to 1414). Each one still has a distinct
   * ID, so a single picker screen can reference several of them without any collision.
   */
  public static final int selector_action_done_easy_photos = 0x7f13057b;

  public static final int selector_easy_photos = 0x7f13057c;

  public static final int selector_folder_all_easy_photos = 0x7f13057d;

  public static final int selector_folder_all_video_photo_easy_photos = 0x7f13057e;

  public static final int selector_folder_video_easy_photos = 0x7f13057f;

  public static final int selector_image_size_error_easy_photos = 0x7f130580;

  public static final int selector_image_type_error_easy_photos = 0x7f130581;

  public static final int selector_permission_error_easy_photos = 0x7f130582;

  public static final int selector_preview_easy_photos = 0x7f130583;

  public static final int selector_reach_max_hint_easy_photos = 0x7f130584;

  public static final int selector_reach_max_image_hint_easy_photos = 0x7f130585;

  public static final int selector_reach_max_video_hint_easy_photos = 0x7f130586;

  /**
   * send is 0x587, offset 1415, which is 2131953031 in decimal. Lookalikes such as tuigift_send at
   * 0x64b and view_component_button_send at 0x695 are separate IDs.
   */
  public static final int send = 0x7f130587;

  public static final int send_error = 0x7f130588;

  public static final int send_holiday_gift = 0x7f130589;

  public static final int send_two_mins = 0x7f13058a;

  public static final int sended = 0x7f13058b;

  public static final int sending = 0x7f13058c;

  public static final int setting = 0x7f13058d;

  /**
   * sexF (0x58e, 1422) precedes sexM (0x58f) because uppercase F sorts below uppercase M. Both
   * follow setting because x sorts above t.
   */
  public static final int sexF = 0x7f13058e;

  public static final int sexM = 0x7f13058f;

  public static final int shafa = 0x7f130590;

  public static final int shandian = 0x7f130591;

  public static final int shengli = 0x7f130592;

  public static final int shiai = 0x7f130593;

  public static final int shoot_btn_text = 0x7f130594;

  public static final int shouqiang = 0x7f130595;

  public static final int show_sayhi_content_des = 0x7f130596;

  /**
   * The showlive_ run is the largest under one prefix: 116 fields, from 0x597 through 0x60a
   * (offsets 1431 to 1546). Lookups across it rely only on each field's exact name, since
   * sub-prefixes such as anchor_, pk_ and regular_pk_ interleave with other showlive_ names by
   * character order.
   */
  public static final int showlive_accept = 0x7f130597;

  public static final int showlive_already_followed = 0x7f130598;

  public static final int showlive_anchor = 0x7f130599;

  public static final int showlive_anchor_busy = 0x7f13059a;

  public static final int showlive_anchor_exit = 0x7f13059b;

  public static final int showlive_anchor_group_pk_closed_by_tip = 0x7f13059c;

  public static final int showlive_anchor_group_pk_closed_peer_tip = 0x7f13059d;

  public static final int showlive_anchor_group_pk_closed_self_tip = 0x7f13059e;

  public static final int showlive_anchor_interaction_setting_title = 0x7f13059f;

  public static final int showlive_anchor_leave = 0x7f1305a0;

  public static final int showlive_anchor_leave_des = 0x7f1305a1;

  public static final int showlive_anchor_link_empty = 0x7f1305a2;

  public static final int showlive_anchor_link_end_by_other = 0x7f1305a3;

  public static final int showlive_anchor_link_end_success = 0x7f1305a4;

  public static final int showlive_anchor_link_full = 0x7f1305a5;

  public static final int showlive_anchor_link_member_exit_tip = 0x7f1305a6;

  public static final int showlive_anchor_link_online_count = 0x7f1305a7;

  public static final int showlive_anchor_link_peer_exit_tip = 0x7f1305a8;

  public static final int showlive_anchor_link_tab = 0x7f1305a9;

  public static final int showlive_anchor_linking_group_status = 0x7f1305aa;

  public static final int showlive_anchor_linking_status = 0x7f1305ab;

  public static final int showlive_anchor_recommend_title = 0x7f1305ac;

  public static final int showlive_anchor_reject_request = 0x7f1305ad;

  public static final int showlive_anchor_room_close = 0x7f1305ae;

  public static final int showlive_anchor_shield = 0x7f1305af;

  public static final int showlive_anchor_shield_des = 0x7f1305b0;

  public static final int showlive_audience_members = 0x7f1305b1;

  public static final int showlive_btn_cancel = 0x7f1305b2;

  public static final int showlive_btn_confirm = 0x7f1305b3;

  public static final int showlive_busy_not_pk = 0x7f1305b4;

  public static final int showlive_cancel = 0x7f1305b5;

  public static final int showlive_close_room_tip = 0x7f1305b6;

  public static final int showlive_create_or_join_group_limit = 0x7f1305b7;

  public static final int showlive_create_room = 0x7f1305b8;

  public static final int showlive_create_room_limit = 0x7f1305b9;

  public static final int showlive_description_of_room = 0x7f1305ba;

  public static final int showlive_disable_anchor_link_for_current_live = 0x7f1305bb;

  public static final int showlive_disable_pk_for_current_live = 0x7f1305bc;

  public static final int showlive_disable_pk_tip = 0x7f1305bd;

  public static final int showlive_end_anchor_link = 0x7f1305be;

  public static final int showlive_enter_room = 0x7f1305bf;

  public static final int showlive_exit_room_tip = 0x7f1305c0;

  public static final int showlive_fans = 0x7f1305c1;

  public static final int showlive_follow = 0x7f1305c2;

  public static final int showlive_follow_success = 0x7f1305c3;

  public static final int showlive_group_member_limit = 0x7f1305c4;

  public static final int showlive_group_pk_empty = 0x7f1305c5;

  public static final int showlive_group_pk_scene_desc = 0x7f1305c6;

  public static final int showlive_group_pk_select_empty = 0x7f1305c7;

  public static final int showlive_group_pk_select_limit = 0x7f1305c8;

  public static final int showlive_group_pk_teammate_empty = 0x7f1305c9;

  public static final int showlive_group_pk_title = 0x7f1305ca;

  public static final int showlive_hour_rank = 0x7f1305cb;

  public static final int showlive_input_room_id_hint = 0x7f1305cc;

  public static final int showlive_invite_link = 0x7f1305cd;

  public static final int showlive_invite_pk = 0x7f1305ce;

  public static final int showlive_invited = 0x7f1305cf;

  public static final int showlive_item_live_show = 0x7f1305d0;

  public static final int showlive_join_group_fail = 0x7f1305d1;

  public static final int showlive_level_name = 0x7f1305d2;

  public static final int showlive_link_mic_exit = 0x7f1305d3;

  public static final int showlive_link_request_timeout = 0x7f1305d4;

  public static final int showlive_link_setting_section_title = 0x7f1305d5;

  public static final int showlive_loading = 0x7f1305d6;

  public static final int showlive_me_ok = 0x7f1305d7;

  public static final int showlive_more_live = 0x7f1305d8;

  public static final int showlive_ok = 0x7f1305d9;

  public static final int showlive_online_audience = 0x7f1305da;

  /**
   * The digit in showlive_pk_duration_5_minutes is part of the name only. The field's value, 0x5db
   * (offset 1499), comes from its sorted position like every other field.
   */
  public static final int showlive_pk_duration_5_minutes = 0x7f1305db;

  public static final int showlive_pk_empty = 0x7f1305dc;

  public static final int showlive_pk_history_empty = 0x7f1305dd;

  public static final int showlive_pk_history_empty_desc = 0x7f1305de;

  public static final int showlive_pk_history_limit = 0x7f1305df;

  public static final int showlive_pk_history_title = 0x7f1305e0;

  public static final int showlive_pk_invite = 0x7f1305e1;

  public static final int showlive_pk_invite_duration_title = 0x7f1305e2;

  public static final int showlive_pk_invite_limit = 0x7f1305e3;

  public static final int showlive_pk_invited_tip = 0x7f1305e4;

  public static final int showlive_pk_list_title = 0x7f1305e5;

  public static final int showlive_pk_match = 0x7f1305e6;

  public static final int showlive_pk_matching = 0x7f1305e7;

  public static final int showlive_pk_matching_time = 0x7f1305e8;

  public static final int showlive_pk_no_tip = 0x7f1305e9;

  public static final int showlive_pk_req = 0x7f1305ea;

  public static final int showlive_pk_request_timeout = 0x7f1305eb;

  public static final int showlive_pk_rule = 0x7f1305ec;

  public static final int showlive_pk_rule_click = 0x7f1305ed;

  public static final int showlive_pk_setting_section_title = 0x7f1305ee;

  public static final int showlive_pk_setting_title = 0x7f1305ef;

  public static final int showlive_pk_state = 0x7f1305f0;

  public static final int showlive_pk_tab = 0x7f1305f1;

  public static final int showlive_pk_time = 0x7f1305f2;

  public static final int showlive_popularity_list = 0x7f1305f3;

  public static final int showlive_recommend = 0x7f1305f4;

  public static final int showlive_regular_pk_action = 0x7f1305f5;

  public static final int showlive_regular_pk_desc = 0x7f1305f6;

  public static final int showlive_regular_pk_scene_desc = 0x7f1305f7;

  public static final int showlive_regular_pk_scene_desc_format = 0x7f1305f8;

  public static final int showlive_regular_pk_title = 0x7f1305f9;

  public static final int showlive_reject = 0x7f1305fa;

  public static final int showlive_request_link = 0x7f1305fb;

  public static final int showlive_request_pk = 0x7f1305fc;

  public static final int showlive_room = 0x7f1305fd;

  public static final int showlive_room_id = 0x7f1305fe;

  public static final int showlive_room_name = 0x7f1305ff;

  public static final int showlive_switch_camera = 0x7f130600;

  public static final int showlive_switch_cdn_mode = 0x7f130601;

  public static final int showlive_switch_trtc_mode = 0x7f130602;

  public static final int showlive_text_top_100 = 0x7f130603;

  public static final int showlive_toast_obtain_list_failed = 0x7f130604;

  public static final int showlive_tools = 0x7f130605;

  public static final int showlive_tv_live_show_tips = 0x7f130606;

  public static final int showlive_unfollow_success = 0x7f130607;

  public static final int showlive_upgrade = 0x7f130608;

  public static final int showlive_wait = 0x7f130609;

  public static final int showlive_warning_switched_mode = 0x7f13060a;

  public static final int side_sheet_accessibility_pane_title = 0x7f13060b;

  public static final int side_sheet_behavior = 0x7f13060c;

  public static final int sign_day = 0x7f13060d;

  public static final int sign_money = 0x7f13060e;

  public static final int signature_title = 0x7f13060f;

  public static final int slimming = 0x7f130610;

  public static final int sorry_no_permission = 0x7f130611;

  /**
   * The nine srl_ fields span 0x612 through 0x61a (1554 to 1562). srl_component_falsify and
   * srl_content_empty come before the seven srl_footer_ names because c sorts below f.
   */
  public static final int srl_component_falsify = 0x7f130612;

  public static final int srl_content_empty = 0x7f130613;

  public static final int srl_footer_failed = 0x7f130614;

  public static final int srl_footer_finish = 0x7f130615;

  public static final int srl_footer_loading = 0x7f130616;

  public static final int srl_footer_nothing = 0x7f130617;

  public static final int srl_footer_pulling = 0x7f130618;

  public static final int srl_footer_refreshing = 0x7f130619;

  public static final int srl_footer_release = 0x7f13061a;

  public static final int start_call = 0x7f13061b;

  public static final int start_group_call = 0x7f13061c;

  public static final int status_bar_notification_info_overflow = 0x7f13061d;

  public static final int stop_call_tip = 0x7f13061e;

  public static final int stop_group_call = 0x7f13061f;

  public static final int store_user_head_failed = 0x7f130620;

  public static final int store_user_head_success = 0x7f130621;

  public static final int store_user_info_failed = 0x7f130622;

  public static final int store_user_info_success = 0x7f130623;

  public static final int suan = 0x7f130624;

  public static final int summary_collapsed_preference_list = 0x7f130625;

  public static final int sure = 0x7f130626;

  public static final int sync_header = 0x7f130627;

  public static final int sync_title = 0x7f130628;

  public static final int system_default_channel = 0x7f130629;

  public static final int system_message = 0x7f13062a;

  public static final int system_message_title = 0x7f13062b;

  public static final int system_version = 0x7f13062c;

  public static final int taiyang = 0x7f13062d;

  public static final int tap_capture = 0x7f13062e;

  public static final int tap_tips = 0x7f13062f;

  public static final int tap_video = 0x7f130630;

  public static final int template_easy_photos = 0x7f130631;

  public static final int text_sticker_date_easy_photos = 0x7f130632;

  public static final int text_sticker_easy_photos = 0x7f130633;

  public static final int text_sticker_hint_easy_photos = 0x7f130634;

  public static final int text_sticker_hint_name_easy_photos = 0x7f130635;

  public static final int them_exist = 0x7f130636;

  public static final int thin_waist = 0x7f130637;

  public static final int tiaopi = 0x7f130638;

  public static final int tiaosheng = 0x7f130639;

  public static final int tiaotiao = 0x7f13063a;

  public static final int title_activity_settings = 0x7f13063b;

  public static final int toast_delete_failed = 0x7f13063c;

  public static final int toast_delete_succeed = 0x7f13063d;

  public static final int toast_not_detect_body = 0x7f13063e;

  public static final int toast_not_detect_face = 0x7f13063f;

  public static final int toast_not_detect_face_or_body = 0x7f130640;

  public static final int toast_not_detect_gesture = 0x7f130641;

  public static final int touxiao = 0x7f130642;

  public static final int tu = 0x7f130643;

  /**
   * The five tuibarrage_ fields (0x644 to 0x648) and the four tuigift_ fields after them sit far
   * from the TUI fields at offsets 0 to 286. A lowercase t has code 0x74 while an uppercase T has
   * 0x54, so the lowercase names sort near the end of the list.
   */
  public static final int tuibarrage_agree = 0x7f130644;

  public static final int tuibarrage_btn_send = 0x7f130645;

  public static final int tuibarrage_input_hint = 0x7f130646;

  public static final int tuibarrage_me = 0x7f130647;

  public static final int tuibarrage_warning_not_empty = 0x7f130648;

  public static final int tuigift_give_gift = 0x7f130649;

  public static final int tuigift_me = 0x7f13064a;

  public static final int tuigift_send = 0x7f13064b;

  public static final int tuigift_title = 0x7f13064c;

  /**
   * The 20 tuiplayer_ fields span 0x64d through 0x660 (1613 to 1632). Several of them repeat a
   * suffix used under tuipusher_ below, yet each prefix keeps its own separate ID.
   */
  public static final int tuiplayer_ancor_reject_link = 0x7f13064d;

  public static final int tuiplayer_create_or_join_group_limit = 0x7f13064e;

  public static final int tuiplayer_create_room_limit = 0x7f13064f;

  public static final int tuiplayer_group_member_limit = 0x7f130650;

  public static final int tuiplayer_link_cancel_cmd_send_fail = 0x7f130651;

  public static final int tuiplayer_link_request_send_fail = 0x7f130652;

  public static final int tuiplayer_link_request_timeout = 0x7f130653;

  public static final int tuiplayer_linking_please_wait = 0x7f130654;

  public static final int tuiplayer_permission_camera_reason = 0x7f130655;

  public static final int tuiplayer_permission_camera_reason_title = 0x7f130656;

  public static final int tuiplayer_permission_mic_reason = 0x7f130657;

  public static final int tuiplayer_permission_mic_reason_title = 0x7f130658;

  public static final int tuiplayer_push_cmd_send_fail = 0x7f130659;

  public static final int tuiplayer_stop_link = 0x7f13065a;

  public static final int tuiplayer_stop_link_cmd_send_fail = 0x7f13065b;

  public static final int tuiplayer_stop_link_cmd_send_success = 0x7f13065c;

  public static final int tuiplayer_tips_start_audio = 0x7f13065d;

  public static final int tuiplayer_tips_start_camera = 0x7f13065e;

  public static final int tuiplayer_tips_start_camera_audio = 0x7f13065f;

  public static final int tuiplayer_url_empty = 0x7f130660;

  /**
   * The 22 tuipusher_ fields run from 0x661 to 0x676 (1633 to 1654). They follow tuiplayer_
   * because, after the shared tuip, u sorts above l.
   */
  public static final int tuipusher_audience_stop_link = 0x7f130661;

  public static final int tuipusher_audio_quality = 0x7f130662;

  public static final int tuipusher_audio_quality_default = 0x7f130663;

  public static final int tuipusher_audio_quality_music = 0x7f130664;

  public static final int tuipusher_create_or_join_group_limit = 0x7f130665;

  public static final int tuipusher_create_room_limit = 0x7f130666;

  public static final int tuipusher_group_member_limit = 0x7f130667;

  public static final int tuipusher_permission_camera_reason = 0x7f130668;

  public static final int tuipusher_permission_camera_reason_title = 0x7f130669;

  public static final int tuipusher_permission_mic_reason = 0x7f13066a;

  public static final int tuipusher_permission_mic_reason_title = 0x7f13066b;

  public static final int tuipusher_please_login = 0x7f13066c;

  public static final int tuipusher_pushing_toast = 0x7f13066d;

  public static final int tuipusher_start_link_fail = 0x7f13066e;

  public static final int tuipusher_start_pk_fail = 0x7f13066f;

  public static final int tuipusher_start_push = 0x7f130670;

  public static final int tuipusher_stop_pk_error = 0x7f130671;

  public static final int tuipusher_tips_start_audio = 0x7f130672;

  public static final int tuipusher_tips_start_camera = 0x7f130673;

  public static final int tuipusher_tips_start_camera_audio = 0x7f130674;

  public static final int tuipusher_url_error = 0x7f130675;

  public static final int tuipusher_user_no_agree_push = 0x7f130676;

  public static final int typing = 0x7f130677;

  /**
   * The eight ucrop_ fields fill 0x678 through 0x67f (1656 to 1663). The last of them, at 0x67f,
   * is followed directly by ui_at_all at 0x680, since uc sorts below ui.
   */
  public static final int ucrop_crop = 0x7f130678;

  public static final int ucrop_error_input_data_is_absent = 0x7f130679;

  public static final int ucrop_label_edit_photo = 0x7f13067a;

  public static final int ucrop_label_original = 0x7f13067b;

  public static final int ucrop_menu_crop = 0x7f13067c;

  public static final int ucrop_mutate_exception_hint = 0x7f13067d;

  public static final int ucrop_rotate = 0x7f13067e;

  public static final int ucrop_scale = 0x7f13067f;

  public static final int ui_at_all = 0x7f130680;

  public static final int ui_at_all_me = 0x7f130681;

  public static final int ui_at_me = 0x7f130682;

  public static final int un_download = 0x7f130683;

  public static final int unread = 0x7f130684;

  public static final int up_cancle_send = 0x7f130685;

  public static final int use_handset = 0x7f130686;

  public static final int use_speakers = 0x7f130687;

  public static final int user_family_owner_protocol = 0x7f130688;

  /**
   * v7_preference_off and v7_preference_on are 0x689 and 0x68a (1673 and 1674). The digit 7 after
   * v sorts below every letter, so these precede version_update_content.
   */
  public static final int v7_preference_off = 0x7f130689;

  public static final int v7_preference_on = 0x7f13068a;

  public static final int version_update_content = 0x7f13068b;

  public static final int video = 0x7f13068c;

  public static final int video_call = 0x7f13068d;

  public static final int video_call_tips = 0x7f13068e;

  public static final int video_called_title = 0x7f13068f;

  public static final int video_caller_title = 0x7f130690;

  public static final int video_easy_photos = 0x7f130691;

  public static final int video_extra = 0x7f130692;

  public static final int video_selection_easy_photos = 0x7f130693;

  public static final int view_component_button_cancel = 0x7f130694;

  public static final int view_component_button_send = 0x7f130695;

  public static final int view_component_limit_max_warn = 0x7f130696;

  public static final int view_component_limit_min_warn = 0x7f130697;

  public static final int view_original_image = 0x7f130698;

  public static final int visitor = 0x7f130699;

  public static final int voice_call_tips = 0x7f13069a;

  public static final int voice_called_title = 0x7f13069b;

  public static final int voice_caller_title = 0x7f13069c;

  public static final int voice_calling_title = 0x7f13069d;

  public static final int voice_play_tip = 0x7f13069e;

  public static final int wait_tip = 0x7f13069f;

  public static final int wbcf_light_get_pic_failed = 0x7f1306a0;

  public static final int wbcf_open_camera_permission = 0x7f1306a1;

  public static final int wbcf_request_fail = 0x7f1306a2;

  public static final int weiqu = 0x7f1306a3;

  public static final int weixiao = 0x7f1306a4;

  public static final int what_is_gift_diamond = 0x7f1306a5;

  public static final int what_is_gift_diamond_introduction = 0x7f1306a6;

  public static final int who_read_me = 0x7f1306a7;

  public static final int withdraw_agreement = 0x7f1306a8;

  public static final int withdrawal_des = 0x7f1306a9;

  public static final int woshou = 0x7f1306aa;

  public static final int xia = 0x7f1306ab;

  public static final int xiangjiao = 0x7f1306ac;

  public static final int xiangqi = 0x7f1306ad;

  public static final int xianwen = 0x7f1306ae;

  public static final int xiayu = 0x7f1306af;

  public static final int xigua = 0x7f1306b0;

  public static final int xinfeng = 0x7f1306b1;

  public static final int xinsuile = 0x7f1306b2;

  public static final int xiongmao = 0x7f1306b3;

  /**
   * The six xpopup_ fields span 0x6b4 through 0x6b9 (1716 to 1721). They are followed by xu at
   * 0x6ba, after which the value order and name order part ways for the next run.
   */
  public static final int xpopup_cancel = 0x7f1306b4;

  public static final int xpopup_image_not_exist = 0x7f1306b5;

  public static final int xpopup_ok = 0x7f1306b6;

  public static final int xpopup_save = 0x7f1306b7;

  public static final int xpopup_saved_fail = 0x7f1306b8;

  public static final int xpopup_saved_to_gallery = 0x7f1306b9;

  public static final int xu = 0x7f1306ba;

  /**
   * The 16 zentetec_sing_control_ fields take 0x6bb through 0x6ca (1723 to 1738). Character order
   * would put these names after zuotaiji at the very end, yet their values come right after xu and
   * before year_picker_hint. Locate them by name, not by expected sort position.
   */
  public static final int zentetec_sing_control_accomp_volume = 0x7f1306bb;

  public static final int zentetec_sing_control_accompaniment = 0x7f1306bc;

  public static final int zentetec_sing_control_ear_monitor = 0x7f1306bd;

  public static final int zentetec_sing_control_effect_ktv = 0x7f1306be;

  public static final int zentetec_sing_control_effect_original = 0x7f1306bf;

  public static final int zentetec_sing_control_effect_pop = 0x7f1306c0;

  public static final int zentetec_sing_control_effect_rock = 0x7f1306c1;

  public static final int zentetec_sing_control_effect_studio = 0x7f1306c2;

  public static final int zentetec_sing_control_end_singing = 0x7f1306c3;

  public static final int zentetec_sing_control_minus = 0x7f1306c4;

  public static final int zentetec_sing_control_original = 0x7f1306c5;

  public static final int zentetec_sing_control_pitch = 0x7f1306c6;

  public static final int zentetec_sing_control_plus = 0x7f1306c7;

  public static final int zentetec_sing_control_reset = 0x7f1306c8;

  public static final int zentetec_sing_control_vocal_type = 0x7f1306c9;

  public static final int zentetec_sing_control_vocal_volume = 0x7f1306ca;

  /**
   * year_picker_hint, at 0x6cb (1739), continues both the value sequence and ordinary name order.
   * From here to the end, names run yinxian through zuotaiji, each one above the last.
   */
  public static final int year_picker_hint = 0x7f1306cb;

  public static final int yinxian = 0x7f1306cc;

  public static final int yiwen = 0x7f1306cd;

  public static final int you_can_say = 0x7f1306ce;

  public static final int youchetou = 0x7f1306cf;

  public static final int youhengheng = 0x7f1306d0;

  public static final int youtaiji = 0x7f1306d1;

  public static final int yueliang = 0x7f1306d2;

  public static final int yun = 0x7f1306d3;

  public static final int yusan = 0x7f1306d4;

  public static final int zaijian = 0x7f1306d5;

  public static final int zhadan = 0x7f1306d6;

  public static final int zhemo = 0x7f1306d7;

  public static final int zhiganhui_1 = 0x7f1306d8;

  public static final int zhijin = 0x7f1306d9;

  public static final int zhouma = 0x7f1306da;

  public static final int zhukuang = 0x7f1306db;

  public static final int zhutou = 0x7f1306dc;

  public static final int ziran_1 = 0x7f1306dd;

  public static final int zuanjie = 0x7f1306de;

  public static final int zuanquan = 0x7f1306df;

  public static final int zuochetou = 0x7f1306e0;

  public static final int zuohengheng = 0x7f1306e1;

  /**
   * This is the highest value, 0x7f1306e2, offset 1762, which gives 1763 fields in all. In decimal
   * it is 2131953378. Every ID lies between 2131951616 and this number and is positive, so
   * subtracting any two of them gives at most 1762, with no risk of overflow.
   */
  public static final int zuotaiji = 0x7f1306e2;

  /**
   * Being private and never called here, this constructor keeps the class uninstantiable. It also
   * stops the compiler from adding a public default constructor, which it would do if no
   * constructor were declared.
   */
  private R$string() {}
}
