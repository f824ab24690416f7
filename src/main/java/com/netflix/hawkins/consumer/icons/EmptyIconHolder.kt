/*
 * Declares a class with no members, so its instances carry no state or behaviour.
 */
package com.netflix.hawkins.consumer.icons

class EmptyIconHolder
