package com.xml.engineeringcamera;

/**
 * Receives the taps on the rows of an about page (com.valsavia.uiabout).
 */
public interface AboutClickListener {
    /**
     * An interface with no defaults, so every implementer must give all thirteen methods.
     */
    void onVersionLongClick();

    void onUserCenter();

    void onQqService();

    void onWechatService();

    void onElderMode();

    void onEmailFeedback();

    void onOpinionFeedback();

    void onMachineCode();

    void onCheckUpdate();

    void onPrivacyPolicy();

    void onUserAgreement();

    void onCollectList();

    void onShareList();
}
