/*
 * Configures Feign clients, when com.lc.tx.enabled is true or unset, so each request passes
 * through MtxFeignInterceptor and each client proxy sends its calls through an MtxFeignHandler
 * built from that client's target and method dispatch map.
 */
package com.lc.tx.mtx.springcloud.feign;

import com.lc.tx.springcloud.feign.FeignConfiguration;

import feign.Feign;
import feign.InvocationHandlerFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;

public class MtxFeignConfiguration extends FeignConfiguration {
    /**
     * Prototype scope gives each Feign client its own builder instead of one shared mutable
     * instance.
     */
    @Bean
    @Scope("prototype")
    @ConditionalOnExpression("${com.lc.tx.enabled:true}")
    public Feign.Builder feignBuilder() {
        return Feign.builder().requestInterceptor(new MtxFeignInterceptor()).invocationHandlerFactory(invocationHandlerFactory());
    }


    @Bean
    @ConditionalOnExpression("${com.lc.tx.enabled:true}")
    public InvocationHandlerFactory invocationHandlerFactory(){
        return (target, dispatch) -> {
            MtxFeignHandler handler= new MtxFeignHandler();
            handler.setTarget(target);
            handler.setHandlers(dispatch);
            return handler;
        };
    }
}
