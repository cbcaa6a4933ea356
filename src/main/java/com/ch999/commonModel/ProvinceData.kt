/*
 * An empty class with no members or state.
 */
package com.ch999.commonModel

class ProvinceData
