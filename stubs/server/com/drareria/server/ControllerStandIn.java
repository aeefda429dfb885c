package com.drareria.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for an irrigation controller's local HTTP API, as the phone reaches it on the
 * controller's own network: on the loopback address, port drareria.controller.port (default 50053;
 * 0 takes a free one and writes it back to the property, where the app reads it). It holds the
 * controller's schedule as the JSON of com.drareria.prov.gen3.model.Schedule: GET /schedule reads
 * it, PUT or POST /schedule replaces it; a firmware image PUT to /firmware is kept; any other path
 * answers that the controller is there.
 */
public class ControllerStandIn {
    private final HttpServer http;
    private volatile String schedule;
    private volatile byte[] firmware;

    private ControllerStandIn(HttpServer http, String schedule) {
        this.http = http;
        this.schedule = schedule;
    }

    public static ControllerStandIn start(String schedule) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("drareria.controller.port", 50053)), 0);
        ControllerStandIn controller = new ControllerStandIn(http, schedule);
        http.createContext("/schedule", exchange -> {
            if (!"GET".equals(exchange.getRequestMethod()))
                controller.schedule = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(exchange, controller.schedule);
        });
        http.createContext("/firmware", exchange -> {
            controller.firmware = exchange.getRequestBody().readAllBytes();
            answer(exchange, "{}");
        });
        http.createContext("/", exchange -> answer(exchange, "{}"));
        http.start();
        System.setProperty("drareria.controller.port", String.valueOf(http.getAddress().getPort()));
        return controller;
    }

    public String getSchedule() {
        return schedule;
    }

    /** The firmware image the controller last took; null before any. */
    public byte[] getFirmware() {
        return firmware;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        http.stop(0);
    }
}
