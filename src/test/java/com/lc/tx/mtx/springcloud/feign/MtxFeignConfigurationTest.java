/*
 * Checks that a Feign client built from the configuration sends the thread's transaction id as a
 * header.
 */
package com.lc.tx.mtx.springcloud.feign;

import feign.RequestLine;
import feign.Response;
import org.junit.Assert;
import org.junit.Test;

public class MtxFeignConfigurationTest {
    interface Api { @RequestLine("GET") String get(); }

    @Test
    public void sendsTxIdHeader() {
        MtxFeignInterceptor.TX_ID.set("t1");
        // The stub client returns the request headers as the response body, so setting TX_ID to t1
        // yields {mtx-tx-id=[t1]}.
        Assert.assertEquals("{mtx-tx-id=[t1]}", new MtxFeignConfiguration().feignBuilder().client((request, options) ->
                Response.builder().status(200).request(request).body(request.headers().toString().getBytes()).build())
                .target(Api.class, "http://x").get());
    }
}
