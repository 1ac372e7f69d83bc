/*
 * Exposes StyleData serialisation as a function value by delegating to its toJSONObject.
 */
package mozilla.components.service.nimbus.messaging

import org.json.JSONObject

internal object StyleDataToJSONObject : (StyleData) -> JSONObject {
    override operator fun invoke(data: StyleData) = data.toJSONObject()
}
