package com.zy.gamlib.base.ktx

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader

/**
 * Repairs a reply whose nested JSON came escaped inside a string ("data":"{\"a\":1}"), so that it
 * parses as plain nested JSON. Only a text that is itself a JSON object or array is unwrapped; other
 * texts ("[微笑]", a quote inside a name) stay as they are.
 */
object JsonKtx {
    @JvmStatic
    fun fixJson(json: String): String = unwrap(JsonParser.parseString(json)).toString()

    private fun unwrap(element: JsonElement): JsonElement = when {
        element.isJsonObject -> element.apply { asJsonObject.entrySet().forEach { it.setValue(unwrap(it.value)) } }
        element.isJsonArray -> element.apply { asJsonArray.let { a -> for (i in 0 until a.size()) a.set(i, unwrap(a.get(i))) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString -> nested(element.asString)?.let { unwrap(it) } ?: element
        else -> element
    }

    /** The text parsed strictly as a JSON object or array, or null when it is anything else. */
    private fun nested(text: String): JsonElement? = try {
        val reader = JsonReader(StringReader(text))
        val token = reader.peek()
        if (token != JsonToken.BEGIN_OBJECT && token != JsonToken.BEGIN_ARRAY) null
        else Gson().getAdapter(JsonElement::class.java).read(reader).takeIf { reader.peek() == JsonToken.END_DOCUMENT }
    } catch (e: Exception) {
        null
    }
}
