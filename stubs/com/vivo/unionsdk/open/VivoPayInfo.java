// Stand-in for the phone maker's union SDK (not rebuilt here): what one payment is for.
package com.vivo.unionsdk.open;

public class VivoPayInfo {

    final String productName;
    final String productPrice;
    final String transNo;

    public VivoPayInfo(String productName, String productDesc, String productPrice, String vivoSignature,
                       String appId, String transNo, String uid) {
        this.productName = productName;
        this.productPrice = productPrice;
        this.transNo = transNo;
    }
}
