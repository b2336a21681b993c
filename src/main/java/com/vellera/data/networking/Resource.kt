/*
 * Pairs a call's status with optional data, the request type it answers and an optional message;
 * the companion factories set the status and decide whether the message is filled.
 */
package com.vellera.data.networking

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class Resource<out T>(val status: Status, val data: T?, val requestTypeEnum: RequestTypesEnum,val message: String?) {
    companion object {

        fun <T> success(data: T?,requestTypesEnum: RequestTypesEnum): Resource<T> {
            return Resource(Status.SUCCESS, data,requestTypesEnum, null)
        }

        /**
         * Only error sets message; success and loading always leave it null.
         */
        fun <T>error(msg: String, data: T?,requestTypesEnum: RequestTypesEnum): Resource<T> {
            return Resource(Status.ERROR, data,requestTypesEnum, msg)
        }


        fun <T>loading(data: T?,requestTypesEnum: RequestTypesEnum): Resource<T> {
            return Resource(Status.LOADING, data,requestTypesEnum, null)
        }


    }
}
