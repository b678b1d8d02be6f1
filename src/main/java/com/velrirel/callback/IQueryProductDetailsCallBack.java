package com.velrirel.callback;

/**
 * Handed to a pay plugin with a product-details query; no plugin here answers it.
 */
public interface IQueryProductDetailsCallBack {
}
