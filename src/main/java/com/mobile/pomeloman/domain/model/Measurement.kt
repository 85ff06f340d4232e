/*
 * Describes a body measurement by key, name and an optional min/max range. Below it are string key
 * constants, grouped by part of the body.
 */
package com.mobile.pomeloman.domain.model

/**
 * All four fields are nullable, so callers must handle a missing key, name or range bound.
 */
data class Measurement(
    val key: String?,
    val name: String?,
    val rangeMin: Double?,
    val rangeMax: Double?
)


const val TYPE_HEIGHT = "height"

const val TYPE_SHOE_SIZE = "shoe_size"

const val TYPE_CHEST_CIRCUMFERENCE = "chest_circumference"
const val TYPE_SHOULDER_WIDTH = "shoulder_width"
const val TYPE_NECK_CIRCUMFERENCE = "neck_circumference"
const val TYPE_RIGHT_ARM_LENGTH = "right_arm_length"

const val TYPE_WAIST_CIRCUMFERENCE = "waist_circumference"
const val TYPE_HIPS_CIRCUMFERENCE = "hips_circumference"
const val TYPE_RIGHT_OUTSEAM_LENGTH = "right_outseam_length"
