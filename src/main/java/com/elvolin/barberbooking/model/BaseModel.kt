package com.elvolin.barberbooking.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Common supertype of the list rows and bound items: observable, so the bindings can register
 * on it, and Serializable, so it can travel in intents.
 */
open class BaseModel : BaseObservable(), Serializable
