package com.elvolin.barberbooking.api.response

import com.elvolin.barberbooking.model.BaseModel

/**
 * A signed upload URL (signedRequest, with the stored path dbUrl) or a cancel reason (reason,
 * isChecked while selected).
 */
class BaseResponse(
    var id: String? = null,
    var signedRequest: String? = null,
    var dbUrl: String? = null,
    var reason: String? = null,
    var isChecked: Boolean = false
) : BaseModel()
