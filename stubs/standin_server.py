#!/usr/bin/env python3
"""A plain stand-in for the account server SupabaseBackend talks to, for this machine only.

It answers the endpoints the app calls, keeping its state in memory: accounts, households, devices, set-up codes and
tokens. It is not a sign-in service: passwords are kept as given and tokens are random. Billing answers unpaid: its
checkout and portal links lead to a stand-in page here that takes no payment.

    python3 stubs/standin_server.py [port]          # default 54321

The app uses it when started with the setting ixnero.server.url, e.g. -Dixnero.server.url=http://127.0.0.1:54321
(any ixnero.server.anon_key is accepted).
"""
import base64, json, random, sys, time, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

users = {}        # email -> {id, password}
households = {}   # id -> row (snake_case, as the REST table)
devices = []      # rows: household_id, deviceId, role, model, osVersion, roleSetAtMillis
codes = {}        # code -> {householdId, expiresAtMillis}
tokens = {}       # access or refresh token -> user id (access) / ('refresh', user id)
device_tokens = {}  # device token -> household id

def jwt(sub):
    payload = base64.urlsafe_b64encode(json.dumps({"sub": sub, "exp": int(time.time()) + 3600}).encode()).decode().rstrip("=")
    return "standin." + payload + "." + uuid.uuid4().hex

def session(uid):
    access, refresh = jwt(uid), uuid.uuid4().hex
    tokens[access] = uid
    tokens[refresh] = ("refresh", uid)
    return {"access_token": access, "refresh_token": refresh, "user": {"id": uid}}

def household_of(uid):
    return next((h for h in households.values() if h["owner_user_id"] == uid), None)

def device_rows(hid):
    return [d for d in devices if d["household_id"] == hid]

class Handler(BaseHTTPRequestHandler):
    def reply(self, body, status=200):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def inserted(self, row):
        """A REST insert's reply: the row only when asked for with Prefer: return=representation, else no body."""
        if "return=representation" in self.headers.get("Prefer", ""):
            return self.reply([row], 201)
        self.send_response(201)
        self.send_header("Content-Length", "0")
        self.end_headers()

    def caller(self):
        """The user an access token belongs to; a device token (a phone signed in with a set-up code) acts for its
        household's owner."""
        auth = self.headers.get("Authorization", "")
        token = auth[7:] if auth.startswith("Bearer ") else None
        home = households.get(device_tokens.get(token))
        return home["owner_user_id"] if home else tokens.get(token)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/rest/v1/devices" and isinstance(self.caller(), str):
            hid = parse_qs(url.query).get("household_id", ["eq."])[0][3:]
            return self.reply(device_rows(hid))
        if url.path in ("/standin/checkout", "/standin/portal"):
            data = b"<html><body><p>Stand-in payment page: no payment is taken here.</p></body></html>"
            self.send_response(200)
            self.send_header("Content-Type", "text/html")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            return self.wfile.write(data)
        self.reply({"error": "not found"}, 404)

    def do_POST(self):
        url = urlparse(self.path)
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        path, uid = url.path, self.caller()
        if path == "/auth/v1/signup":
            email = body.get("email", "").strip().lower()
            if email in users:
                return self.reply({"error_code": "user_already_exists", "msg": "User already registered"}, 422)
            if len(body.get("password", "")) < 8:
                return self.reply({"error_code": "weak_password"}, 422)
            users[email] = {"id": str(uuid.uuid4()), "password": body["password"]}
            return self.reply(session(users[email]["id"]))
        if path == "/auth/v1/token":
            found = tokens.pop(body.get("refresh_token", ""), None)
            return self.reply(session(found[1]) if isinstance(found, tuple) else {"error": "invalid refresh token"})
        if path == "/rest/v1/households" and isinstance(uid, str):
            email = next(e for e, u in users.items() if u["id"] == uid)
            row = {"id": "hh-" + uuid.uuid4().hex[:8], "owner_user_id": uid, "owner_email": email,
                   "setup_intent": body.get("setup_intent"), "origin_device_id": body.get("origin_device_id", ""),
                   "protected_name": body.get("protected_name")}
            households[row["id"]] = row
            return self.inserted(row)
        if path == "/rest/v1/devices" and isinstance(uid, str):
            hid = body["household_id"]
            if body["role"] == "PROTECTED":
                devices[:] = [d for d in devices if not (d["household_id"] == hid and d["role"] == "PROTECTED")]
            devices[:] = [d for d in devices if d["deviceId"] != body["device_id"]]
            row = {"household_id": hid, "deviceId": body["device_id"], "role": body["role"],
                   "model": body.get("device_name", ""), "osVersion": body.get("slot", 0), "roleSetAtMillis": int(time.time() * 1000)}
            devices.append(row)
            return self.inserted(row)
        if path == "/functions/v1/device-enroll":
            if body.get("mode") == "password":
                user = users.get(body.get("email", "").strip().lower())
                if user is None or user["password"] != body.get("password"):
                    return self.reply({"error": "That email or password isn't right."})
                home = household_of(user["id"])
                if home is None:
                    return self.reply({"error": "Finish setting up your account first, then try again."})
                token = uuid.uuid4().hex
                device_tokens[token] = home["id"]
                return self.reply(dict(session(user["id"]), deviceToken=token, household=home, devices=device_rows(home["id"])))
            code = codes.pop(body.get("code", ""), None)
            if code is None:
                return self.reply({"error": "That code isn't right. Please check and try again."})
            if code["expiresAtMillis"] <= time.time() * 1000:
                return self.reply({"error": "That code has expired. Please ask for a new one."})
            home = households[code["householdId"]]
            token = uuid.uuid4().hex
            device_tokens[token] = home["id"]
            return self.reply({"deviceToken": token, "devices": device_rows(home["id"]),
                               "household": {"id": home["id"], "setupIntent": home["setup_intent"],
                                             "originDeviceId": home["origin_device_id"], "protectedName": home["protected_name"]},
                               "redeemedHandoff": {"code": body["code"], "expiresAtMillis": code["expiresAtMillis"]}})
        if not isinstance(uid, str):
            return self.reply({"error": "Please sign in again"}, 401)
        if path == "/functions/v1/handoff-code":
            hid = body["householdId"]
            for c in [c for c, v in codes.items() if v["householdId"] == hid]:
                del codes[c]
            code = "%06d" % random.SystemRandom().randrange(1000000)
            codes[code] = {"householdId": hid, "expiresAtMillis": int(time.time() * 1000) + 10 * 60 * 1000}
            return self.reply({"code": code, "expiresAtMillis": codes[code]["expiresAtMillis"]})
        if path == "/functions/v1/billing-status":
            return self.reply({"entitled": False})
        if path == "/functions/v1/delete-account":
            hid = body["householdId"]
            home = households.pop(hid, None)
            devices[:] = [d for d in devices if d["household_id"] != hid]
            if home:
                users.pop(home["owner_email"], None)
            return self.reply({"deleted": True})
        # Payment pages: a stand-in page on this server that takes no payment, so billing-status stays unpaid.
        if path == "/functions/v1/create-checkout-session" and isinstance(uid, str):
            plan = str(body.get("plan", ""))
            return self.reply({"url": "http://%s/standin/checkout?plan=%s" % (self.headers.get("Host", "127.0.0.1"), plan)})
        if path == "/functions/v1/create-portal-session" and isinstance(uid, str):
            return self.reply({"url": "http://%s/standin/portal" % self.headers.get("Host", "127.0.0.1")})
        if path in ("/functions/v1/create-checkout-session", "/functions/v1/create-portal-session", "/functions/v1/verify-purchase"):
            return self.reply({"error": "Payments are not configured"})
        self.reply({"error": "not found"}, 404)

    def log_message(self, *args):
        pass

if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 54321
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
