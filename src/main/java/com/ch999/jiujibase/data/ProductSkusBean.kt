/*
 * A class with no members, so its instances carry no data.
 */
package com.ch999.jiujibase.data

class ProductSkusBean
