package com.velrirel.privacy.universal;

/** Resource ids looked up by name, as in the demo channel. */
public class ResourceUtils extends com.velrirel.relase.sdk.ResourceUtils {
}
