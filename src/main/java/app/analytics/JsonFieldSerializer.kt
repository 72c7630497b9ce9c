package app.analytics

import org.json.JSONObject
import java.lang.reflect.Modifier

object JsonFieldSerializer {

    // A string, number or boolean as it is; any other object as a JSON object of its instance fields
    @Throws(IllegalAccessException::class)
    fun toJson(value: Any): Any {
        if (value is String || value is Number || value is Boolean) return value
        val json = JSONObject()
        for (field in value.javaClass.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
            field.isAccessible = true
            json.put(field.name, field.get(value))
        }
        return json
    }
}
