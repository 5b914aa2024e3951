/*
 * Adds the calling thread's transaction id, set beforehand through TX_ID, as an mtx-tx-id header
 * on each outgoing request.
 */
package com.lc.tx.mtx.springcloud.feign;

import feign.RequestInterceptor;
import feign.RequestTemplate;

public class MtxFeignInterceptor implements RequestInterceptor {
    public static final ThreadLocal<String> TX_ID = new ThreadLocal<>();

    @Override
    public void apply(RequestTemplate template) {
        template.header("mtx-tx-id", TX_ID.get());
    }
}
