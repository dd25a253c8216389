/*
 * Adds nothing to CryptoCodec and is marked deprecated; it only keeps this class name usable for
 * CryptoCodec's behaviour.
 */
package com.android.vy;

import com.xml.engineeringcamera.CryptoCodec;

@Deprecated
public class XSEUtils extends CryptoCodec {
}
