package com.netflix.games.social.db
