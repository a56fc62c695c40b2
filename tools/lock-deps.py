#!/usr/bin/env python3
"""Locks the dependency graph of deps/pom.xml into the root pom.xml, like a Gradle lockfile.

Plain Maven can't resolve these AARs: sibling artifacts pin each other with hard ranges, many
POMs name an AAR without <type>aar</type>, and Maven takes the nearest version, not the highest.
So this loops `mvn dependency:tree -Dverbose` on deps/pom.xml, pinning each artifact at the highest
version any path asks for (whole library groups share one version), until nothing changes; then it
writes every node as a direct dependency with its real packaging and no transitive walk, between
the BEGIN/END LOCKED DEPENDENCIES markers of pom.xml. Run it only when deps/pom.xml changes.
"""
import os, re, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
DEPS = os.path.join(ROOT, "deps", "pom.xml")
WORK = os.path.join(ROOT, "target", "lock")
REPO = os.path.expanduser("~/.m2/repository")
# groups whose artifacts are released together; one version for the whole group
ALIGNED = ["androidx.lifecycle", "androidx.activity", "androidx.savedstate", "androidx.room", "androidx.sqlite",
           "androidx.work", "androidx.media3", "androidx.datastore", "androidx.tracing", "androidx.navigationevent",
           "androidx.arch.core", "androidx.navigation", "io.coil-kt.coil3", "com.google.dagger", "org.jetbrains.kotlin",
           "io.ktor", "androidx.compose.ui", "androidx.compose.runtime", "androidx.compose.foundation",
           "androidx.compose.animation", "androidx.compose.material"]
COMPOSE_CORE = {"androidx.compose.ui", "androidx.compose.runtime", "androidx.compose.foundation",
                "androidx.compose.animation", "androidx.compose.material"}
NODE = re.compile(r"([\w.\-]+):([\w.\-]+):([\w\-]+)(?::([\w.\-]+))?:([^:\s()]+):(compile|runtime|provided|test|system)")


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        m = re.match(r"(\d+)(.*)", p)
        if m:
            out.append((1, int(m.group(1)), m.group(2) == "", m.group(2)))
        else:
            out.append((0, 0, False, p))
    return out


def base(a):
    return re.sub(r"-(android|jvm)$", "", a)


def align_key(g, a):
    if g in COMPOSE_CORE:
        return "compose-core"
    if g == "org.jetbrains.kotlin" and not a.startswith("kotlin-stdlib") and a != "kotlin-reflect":
        return None
    if g in ALIGNED:
        return g
    return g + ":" + base(a)


def fixed():
    """The pins of deps/pom.xml's own dependencyManagement."""
    text = open(DEPS).read()
    m = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", text, re.S)
    return dict(((g, a), v) for g, a, v in re.findall(
        r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>", m.group(1) if m else ""))


FIXED = fixed()


def tree(pins):
    os.makedirs(WORK, exist_ok=True)
    with open(DEPS) as f:
        pom = f.read()
    pom = pom.replace("<dependencyManagement><dependencies>", "<dependencyManagement><dependencies>" + "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>"
        for (g, a, t), v in sorted(pins.items()) if (g, a) not in FIXED), 1)
    p = os.path.join(WORK, "pom.xml")
    with open(p, "w") as f:
        f.write(pom)
    out = os.path.join(WORK, "tree.txt")
    r = subprocess.run(["mvn", "-B", "-q", "-f", p, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree",
                        "-Dverbose", "-DoutputFile=" + out], capture_output=True, text=True)
    text = open(out).read() if r.returncode == 0 and os.path.exists(out) else ""
    return text, r.stdout + r.stderr


def parse(text):
    nodes = []
    for line in text.splitlines():
        for m in NODE.finditer(line):
            g, a, t, c, v, s = m.groups()
            nodes.append((g, a, t, v, s, "omitted for" in line[m.end():m.end() + 40] or line.lstrip("|+-\\ ").startswith("(")))
    # versions asked for in "omitted for conflict with X" and "version managed from X" notes
    extra = []
    for line in text.splitlines():
        m = NODE.search(line)
        if not m:
            continue
        for w in re.findall(r"(?:managed from|conflict with) ([^;)\s]+)", line):
            extra.append((m.group(1), m.group(2), w))
    return nodes, extra


def packaging(g, a, v):
    p = os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")
    if not os.path.exists(p):
        subprocess.run(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                        f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"], capture_output=True)
    try:
        txt = re.sub(r"<parent>.*?</parent>|<dependencies>.*</dependencies>", "", open(p).read(), flags=re.S)
    except OSError:
        return "jar"
    m = re.search(r"<packaging>\s*([\w\-]+)\s*</packaging>", txt)
    t = m.group(1) if m else "jar"
    return {"bundle": "jar", "pom": "pom"}.get(t, t)


def main():
    pins = {}
    for i in range(40):
        text, log = tree(pins)
        if not text:
            # a version conflict among hard ranges: pin each named artifact at the highest range
            conf = [(g, a, t, v.strip("[]").split(",")[0]) for g, a, t, v in
                    re.findall(r"([\w.\-]+):([\w.\-]+):(jar|aar):(\[[^\]]*\]|[\w.\-]+)", log)]
            if not conf:
                sys.stderr.write(log[-4000:])
                sys.exit("lock-deps: mvn dependency:tree failed")
            nodes = [(g, a, t, v, "compile", False) for g, a, t, v in conf]
            extra = []
        else:
            nodes, extra = parse(text)
        best = {}
        for g, a, t, v, s, _ in nodes:
            k = align_key(g, a) or (g + ":" + a)
            if k not in best or vkey(v) > vkey(best[k]):
                best[k] = v
        for g, a, v in extra:
            k = align_key(g, a) or (g + ":" + a)
            if k not in best or vkey(v) > vkey(best[k]):
                best[k] = v
        new = dict(pins)
        for g, a, t, v, s, _ in nodes:
            k = align_key(g, a) or (g + ":" + a)
            old = pins.get((g, a, t))
            new[(g, a, t)] = old if old and vkey(old) > vkey(best[k]) else best[k]
        if new == pins and text:
            break
        for key in new:  # a later aligned rise reaches pins made earlier
            k = align_key(key[0], key[1]) or (key[0] + ":" + key[1])
            if k in best and vkey(best[k]) > vkey(new[key]):
                new[key] = best[k]
        pins = new
        print(f"lock-deps: iteration {i + 1}, {len(pins)} pins", flush=True)
    else:
        sys.exit("lock-deps: did not settle")
    # final graph: each node once, the widest scope wins (compile > provided > runtime > test)
    rank = {"compile": 0, "provided": 1, "runtime": 2, "test": 3, "system": 4}
    final = {}
    for g, a, t, v, s, omitted in nodes:
        k = (g, a)
        v = FIXED.get((g, a), pins.get((g, a, t), v))
        if k not in final or rank[s] < rank[final[k][1]]:
            final[k] = (v, s)
    rows = []
    excl = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
    for (g, a), (v, s) in sorted(final.items()):
        t = packaging(g, a, v)
        if t == "pom":
            continue
        ty = "" if t == "jar" else f"<type>{t}</type>"
        sc = "" if s == "compile" else f"<scope>{s}</scope>"
        rows.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}{sc}{excl}</dependency>")
    path = os.path.join(ROOT, "pom.xml")
    pom = open(path).read()
    pom = re.sub(r"(<!-- BEGIN LOCKED DEPENDENCIES -->\n).*?(\s*<!-- END LOCKED DEPENDENCIES -->)",
                 lambda m: m.group(1) + "\n".join(rows) + m.group(2), pom, flags=re.S)
    open(path, "w").write(pom)
    print(f"lock-deps: {len(rows)} dependencies written to pom.xml")


if __name__ == "__main__":
    main()
