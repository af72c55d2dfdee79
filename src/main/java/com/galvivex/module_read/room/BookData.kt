/*
 * Plain holder pairing a string-to-string map named set with a content_info string.
 */
package com.galvivex.module_read.room

class BookData(val set: Map<String, String>, val content_info: String)
