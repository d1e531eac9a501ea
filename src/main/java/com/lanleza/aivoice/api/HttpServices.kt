package com.lanleza.aivoice.api

/** The service that AutoHttpManager.services names (App sets AiVoiceApi). */
typealias HttpServices = AiVoiceApi
