/*
 * Declares a class with no fields, constructors or methods.
 */
package com.lc.tx.springcloud.feign;

public class FeignConfiguration {
}
