package com.velrirel.adcode;

/** The file has no APK Signing Block. */
public class SignatureNotFoundException extends Exception {

  public SignatureNotFoundException(String message) {
    super(message);
  }
}
