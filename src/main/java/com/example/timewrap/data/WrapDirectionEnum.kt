/*
 * Lists the two direction values, DOWN and RIGHT.
 */
package com.example.timewrap.data

enum class WrapDirectionEnum {
    DOWN,
    RIGHT,
}
