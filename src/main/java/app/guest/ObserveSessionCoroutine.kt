package app.guest
